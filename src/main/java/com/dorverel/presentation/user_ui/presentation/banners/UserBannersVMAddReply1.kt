package com.dorverel.presentation.user_ui.presentation.banners

/**
 * Marks a reply as in progress and resets error, message and success from any earlier attempt.
 */
private object UserBannersVMAddReply1 : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        return setState.copy(
            addReplyState = setState.addReplyState
                .copy(addReplyLoading = true, addReplyError = false, addReplyErrorMessage = null, addReplySuccess = false)
        )
    }
}
