/*
 * Search screen state: the query text, empty by default, and a FormState per Int key.
 */
package com.dorverel.presentation.user_ui.presentation.search

import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.FormState

data class SearchUiState(
    val query: String = "",
    val favoriteState: Map<Int, FormState> = mutableMapOf()
) : UiState()
