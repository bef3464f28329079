package com.dorverel.presentation.user_ui.presentation.banners

/**
 * Starts loading chiefs and clears the previous error, message and success flag.
 */
private object UserBannersVMGetAllChiefs1 : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        return setState.copy(
            chiefsState = setState.chiefsState
                .copy(chiefsLoading = true, chiefsError = false, chiefsErrorMessage = null, chiefsSuccess = false)
        )
    }
}
