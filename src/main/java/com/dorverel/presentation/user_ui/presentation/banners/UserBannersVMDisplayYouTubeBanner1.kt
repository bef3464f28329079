package com.dorverel.presentation.user_ui.presentation.banners

/**
 * Header and YouTube details enter loading together, so both start from the same state and earlier
 * error text is cleared.
 */
private object UserBannersVMDisplayYouTubeBanner1 : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        return setState.copy(
            bannerHeaderState = setState.bannerHeaderState
                .copy(bannerLoading = true, bannerError = false, bannerErrorMessage = null, bannerSuccess = false),
            detailsState = setState.detailsState
                .copy(youTubeDetailsLoading = true, youTubeDetailsError = false, youTubeDetailsErrorMessage = null, youTubeDetailsSuccess = false)
        )
    }
}
