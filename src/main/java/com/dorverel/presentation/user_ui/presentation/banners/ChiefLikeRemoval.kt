package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.domain.model.user.chief.Data

class ChiefLikeRemoval(private val index: Int) :
    (UserBannerUiState) -> UserBannerUiState {
    override fun invoke(state: UserBannerUiState): UserBannerUiState {
        // Clears isLiked only at index; an index outside the list leaves every chief unchanged.
        val updatedChiefs =
            state.chiefs.mapIndexed { i, it -> if (i == index) it.copy(isLiked = false) else it }

        return state.copy(chiefs = updatedChiefs)
    }
}
