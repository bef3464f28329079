package com.dorverel.presentation.user_ui.presentation.banners

/**
 * Reply succeeded: loading, error and message are cleared, leaving only the success flag set.
 */
private object UserBannersVMAddReply31 : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        return setState.copy(
            addReplyState = setState.addReplyState
                .copy(addReplyLoading = false, addReplyError = false, addReplyErrorMessage = null, addReplySuccess = true)
        )
    }
}
