package com.dorverel.presentation.user_ui.presentation.banners

/**
 * Comment failed: stores the given text as the error message and turns loading and success off.
 */
private class UserBannersVMAddComment41(val text: String) : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        return setState.copy(
            addCommentState = setState.addCommentState
                .copy(addCommentLoading = false, addCommentError = true, addCommentErrorMessage = text, addCommentSuccess = false)
        )
    }
}
