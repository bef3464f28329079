package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.domain.model.user.chief.AllChiefsResponse

/**
 * Replaces the whole chiefs list with response.data, so isLiked values set earlier by
 * AddLikeToChief21 take the response's values.
 */
private class UserBannersVMGetAllChiefs31(val response: AllChiefsResponse) : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        return setState.copy(
            chiefsState = setState.chiefsState
                .copy(chiefsLoading = false, chiefsError = false, chiefsErrorMessage = null, chiefsSuccess = true),
            chiefs = response.data
        )
    }
}
