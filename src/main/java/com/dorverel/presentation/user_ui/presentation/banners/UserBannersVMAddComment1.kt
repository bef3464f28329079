package com.dorverel.presentation.user_ui.presentation.banners

/**
 * Marks a comment submission as in progress, clearing any earlier error, message and success flag.
 */
private object UserBannersVMAddComment1 : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        return setState.copy(
            addCommentState = setState.addCommentState
                .copy(addCommentLoading = true, addCommentError = false, addCommentErrorMessage = null, addCommentSuccess = false)
        )
    }
}
