package com.dorverel.presentation.user_ui.presentation.banners

/**
 * Sets isUserGuest to true without looking at any result.
 */
private object UserBannersVMCheckIsUserGuest12 : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        return setState.copy(isUserGuest = true)
    }
}
