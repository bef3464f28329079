package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.domain.model.user.banners.comments.BannersCommentsResponse

/**
 * Stores response.data.data as bannerComments, replacing the current list rather than appending to
 * it.
 */
private class UserBannersVMGetComments31(val response: BannersCommentsResponse) : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        return setState.copy(
            commentsState = setState.commentsState
                .copy(commentsLoading = false, commentsError = false, commentsErrorMessage = null, commentsSuccess = true),
            bannerComments = response.data.data
        )
    }
}
