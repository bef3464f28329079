/*
 * Holds the previous-orders screen's UI state as an immutable parcelable value; every field has a
 * default, so PreviousOrdersState() gives an empty, non-loading start state.
 */
package com.dorverel.presentation.user_ui.presentation.previous_orders

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.cart.previous_order.PreviousOrderResponse
import com.dorverel.presentation.compose.ui.shared.StateModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviousOrdersState(
    val orderResponse: PreviousOrderResponse = PreviousOrderResponse(),
    val screenState: StateModel = StateModel(),
    val showScreenLoading: Boolean = false
) : UiState(), Parcelable
