package com.dorverel.presentation.user_ui.presentation.banners

/**
 * Comments failed: bannerComments is left as it was; only status flags and message change.
 */
private class UserBannersVMGetComments41(val text: String) : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        return setState.copy(
            commentsState = setState.commentsState
                .copy(commentsLoading = false, commentsError = true, commentsErrorMessage = text, commentsSuccess = false)
        )
    }
}
