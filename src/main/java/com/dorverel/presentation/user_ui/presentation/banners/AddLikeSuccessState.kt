package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

internal class AddLikeSuccessState(
    private val chiefId: Int,
) : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(oldState: BannersScreenUiState): BannersScreenUiState {
        // The favorite map is updated in place and carried over unchanged by the copy below
        val favMap = oldState.favoriteState
        favMap[chiefId] = FormState.Success(null)
        // If allChiefs.data is null, chiefs stays null. Null entries and chiefs with other ids
        // pass through unchanged. Only the match gets isLiked = true.
        val chiefs = oldState.allChiefs.data?.map {
            if (it != null && it.id == chiefId) it.copy(
                liked = true,
            )
            else it
        }
        return oldState.copy(
            allChiefs = oldState.allChiefs.copy(data = chiefs)
        )
    }
}
