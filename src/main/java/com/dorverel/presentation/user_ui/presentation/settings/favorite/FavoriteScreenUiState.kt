/*
 * Holds the favorites screen's loaded places, its overall FormState, and a mutable map of further
 * FormState values keyed by Int.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import com.dorverel.data.dtos.user.top_places.PlacesResponse
import com.dorverel.presentation.compose.ui.shared.FormState

data class FavoriteScreenUiState(
    val places: PlacesResponse = PlacesResponse(),
    val screenState: FormState = FormState.Idle,
    val favoriteState: MutableMap<Int, FormState> = mutableMapOf()
)
