package com.dorverel.presentation.user_ui.presentation.banners

/**
 * Comment succeeded: loading, error and message are cleared so only the success flag remains set.
 */
private object UserBannersVMAddComment31 : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        return setState.copy(
            addCommentState = setState.addCommentState
                .copy(addCommentLoading = false, addCommentError = false, addCommentErrorMessage = null, addCommentSuccess = true)
        )
    }
}
