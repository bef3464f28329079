/*
 * Clears showBannersAds in the nested city-with-banners model; both levels are copied, so every
 * other field of either keeps its value.
 */
package com.dorverel.presentation.user_ui.presentation.home

private object UserHomeVMHandlePopupSeeMoreClick : (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            cityWithBannersModel = state.cityWithBannersModel.copy(
                showBannersAds = false
            )
        )
    }
}
