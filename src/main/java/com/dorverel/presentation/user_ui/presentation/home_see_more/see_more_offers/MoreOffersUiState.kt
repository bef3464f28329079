/*
 * Holds the state of the see-more offers screen: a mutable map of favorite form states keyed by
 * Int, plus the search-mode flag and its keyword.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers

import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.FormState

data class MoreOffersUiState(
    val favoriteState: MutableMap<Int, FormState> = mutableMapOf(),
    val isSearchUiActive: Boolean = false,
    val searchKeyword: String = "",
) : UiState()
