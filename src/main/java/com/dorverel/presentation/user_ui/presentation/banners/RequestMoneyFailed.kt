package com.dorverel.presentation.user_ui.presentation.banners

class RequestMoneyFailed(private val message: String) :
    (UserBannerUiState) -> UserBannerUiState {
    override fun invoke(state: UserBannerUiState): UserBannerUiState {
        // Keeps the failure text and clears isSucceed, so success and error are never both set.
        return state.copy(
            requestMoneyState = state.requestMoneyState.copy(
                isLoading = false,
                isError = true,
                message = message,
                isSucceed = false
            )
        )
    }
}
