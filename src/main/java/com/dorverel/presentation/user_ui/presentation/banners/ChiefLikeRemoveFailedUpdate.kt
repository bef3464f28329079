/*
 * Drops the chief's favoriteState entry into a new mutable map; an absent id leaves the map's
 * contents unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal class ChiefLikeRemoveFailedUpdate(
    private val chiefId: Int
) : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(state: BannersScreenUiState): BannersScreenUiState {
        return state.copy(
            favoriteState = state.favoriteState.minus(chiefId).toMutableMap()
        )
    }
}
