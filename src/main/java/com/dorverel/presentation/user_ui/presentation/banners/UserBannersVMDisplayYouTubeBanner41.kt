package com.dorverel.presentation.user_ui.presentation.banners

/**
 * The same text goes to both header and details, so each section shows the same failure message.
 */
private class UserBannersVMDisplayYouTubeBanner41(val text: String) : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        return setState.copy(
            bannerHeaderState = setState.bannerHeaderState
                .copy(bannerLoading = false, bannerError = true, bannerErrorMessage = text, bannerSuccess = false),
            detailsState = setState.detailsState
                .copy(youTubeDetailsLoading = false, youTubeDetailsError = true, youTubeDetailsErrorMessage = text, youTubeDetailsSuccess = false)
        )
    }
}
