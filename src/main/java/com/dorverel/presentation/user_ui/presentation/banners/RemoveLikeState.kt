/*
 * Reducer that drops chiefId's entry from favoriteState by building a new map and storing a
 * mutable copy of it. If the id has no entry, the map keeps the same contents.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal class RemoveLikeState(
    private val chiefId: Int,
) : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(oldState: BannersScreenUiState): BannersScreenUiState {
        val likeMap = oldState.favoriteState - (chiefId)
        return oldState.copy(
            favoriteState = likeMap.toMutableMap()
        )
    }
}
