package com.dorverel.presentation.user_ui.presentation.banners

/**
 * Reply failed: records the text as the error message and turns loading and success off.
 */
private class UserBannersVMAddReply41(val text: String) : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        return setState.copy(
            addReplyState = setState.addReplyState
                .copy(addReplyLoading = false, addReplyError = true, addReplyErrorMessage = text, addReplySuccess = false)
        )
    }
}
