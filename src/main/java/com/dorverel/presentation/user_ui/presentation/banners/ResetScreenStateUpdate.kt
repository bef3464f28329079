package com.dorverel.presentation.user_ui.presentation.banners

internal class ResetScreenStateUpdate : (BannersScreenUiState) -> BannersScreenUiState {
    /**
     * Only showVerifyPhoneBottomSheet is cleared; every other field is carried over.
     */
    override fun invoke(state: BannersScreenUiState): BannersScreenUiState {
        return state.copy(showVerifyPhoneBottomSheet = false)
    }
}
