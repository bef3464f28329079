/*
 * Reducer that marks one chief's like as in progress by building a new map from favoriteState with
 * chiefId mapped to Fetching, which replaces any earlier entry for that id, and storing a mutable
 * copy of it.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

internal class AddLikeFetchingState(
    private val chiefId: Int,
) : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(oldState: BannersScreenUiState): BannersScreenUiState {
        val likeMap = oldState.favoriteState + (chiefId to FormState.Fetching)
        return oldState.copy(
            favoriteState = likeMap.toMutableMap()
        )
    }
}
