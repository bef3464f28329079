package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.domain.model.user.banners.YoutubeBannersResponse

/**
 * On success, header and details become successful together and youtubeBanner is replaced by the
 * response's banner, so the two sections never disagree here.
 */
private class UserBannersVMDisplayYouTubeBanner31(val response: YoutubeBannersResponse) : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        return setState.copy(
            bannerHeaderState = setState.bannerHeaderState
                .copy(bannerLoading = false, bannerError = false, bannerErrorMessage = null, bannerSuccess = true),
            detailsState = setState.detailsState
                .copy(youTubeDetailsLoading = false, youTubeDetailsError = false, youTubeDetailsErrorMessage = null, youTubeDetailsSuccess = true),
            youtubeBanner = response.youtubeBanner
        )
    }
}
