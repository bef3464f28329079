package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

internal class YoutubeBannerErrorUpdate(
    private val message: String
) : (BannersScreenUiState) -> BannersScreenUiState {
    /**
     * Only screenState changes; every other field is carried over by copy.
     */
    override fun invoke(state: BannersScreenUiState): BannersScreenUiState {
        return state.copy(screenState = FormState.Error(message = message))
    }
}
