package com.dorverel.presentation.user_ui.presentation.banners

/**
 * Starts loading comments and resets the error, message and success flags.
 */
private object UserBannersVMGetComments1 : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        return setState.copy(
            commentsState = setState.commentsState
                .copy(commentsLoading = true, commentsError = false, commentsErrorMessage = null, commentsSuccess = false)
        )
    }
}
