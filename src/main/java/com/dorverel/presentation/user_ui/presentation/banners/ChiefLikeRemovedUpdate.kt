package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

internal class ChiefLikeRemovedUpdate(
    private val chiefId: Int
) : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(state: BannersScreenUiState): BannersScreenUiState {
        // Writes into the incoming state's map in place; the returned copy keeps that same map.
        state.favoriteState[chiefId] = FormState.Success(null)

        // Clear the like flag on the matching chief, keep every other entry as is
        val chiefs = state.allChiefs.copy(
            data = state.allChiefs.data?.map { dto ->
                if (dto != null && dto.id == chiefId) dto.copy(liked = false) else dto
            }
        )

        // A null data list stays null, and null entries are kept.
        return state.copy(allChiefs = chiefs)
    }
}
