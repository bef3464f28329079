/*
 * Parcelable state for preparing an order: the favourite-request state for each item id, a search
 * flag and the typed keyword.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

import android.os.Parcelable

import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.FormState

import kotlinx.parcelize.Parcelize

@Parcelize
data class PrepareOrderUiState(
    val favoriteState: Map<Int, FormState> = LinkedHashMap(),
    val isSearchActive: Boolean = false,
    val searchKeyword: String = ""
) : UiState(), Parcelable
