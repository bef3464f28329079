/*
 * Sets the chief's favoriteState entry to Fetching in a new mutable map; plus replaces an existing
 * entry, so {5: Idle} with id 5 becomes {5: Fetching}.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

internal class MarkChiefFetchingUpdate(
    private val chiefId: Int
) : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(state: BannersScreenUiState): BannersScreenUiState {
        return state.copy(
            favoriteState = state.favoriteState.plus(chiefId to FormState.Fetching).toMutableMap()
        )
    }
}
