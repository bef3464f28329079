package com.dorverel.presentation.user_ui.presentation.banners

object RequestMoneyStarted :
    (UserBannerUiState) -> UserBannerUiState {
    override fun invoke(state: UserBannerUiState): UserBannerUiState {
        // Resets error, message and success so a retry never shows the previous outcome while
        // loading.
        return state.copy(
            requestMoneyState = state.requestMoneyState.copy(
                isLoading = true,
                isError = false,
                message = null,
                isSucceed = false
            )
        )
    }
}
