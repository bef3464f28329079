/*
 * Holds the all-offers screen's state: a StateModel for screen status and the offers to show, both
 * empty by default, and parcelable for bundling.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.user.place_details.ValidOffersItem
import com.dorverel.presentation.compose.ui.shared.StateModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllOffersUiState(
    val screenState: StateModel = StateModel(),
    val offerList: List<ValidOffersItem> = emptyList()
) : UiState(), Parcelable
