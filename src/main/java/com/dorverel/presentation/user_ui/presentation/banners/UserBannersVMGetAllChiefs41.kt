package com.dorverel.presentation.user_ui.presentation.banners

/**
 * Chiefs failed: the existing chiefs list is kept; only status flags and message change.
 */
private class UserBannersVMGetAllChiefs41(val text: String) : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        return setState.copy(
            chiefsState = setState.chiefsState
                .copy(chiefsLoading = false, chiefsError = true, chiefsErrorMessage = text, chiefsSuccess = false)
        )
    }
}
