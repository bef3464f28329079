package com.dorverel.presentation.user_ui.presentation.banners

object RequestMoneySucceeded :
    (UserBannerUiState) -> UserBannerUiState {
    override fun invoke(state: UserBannerUiState): UserBannerUiState {
        // Clears loading, error and message together, so isSucceed is the only outcome flag set.
        return state.copy(
            requestMoneyState = state.requestMoneyState.copy(
                isLoading = false,
                isError = false,
                message = null,
                isSucceed = true
            )
        )
    }
}
