/*
 * Gives the same result as the popup see-more handler: a state copy whose nested banner model has
 * showBannersAds set to false.
 */
package com.dorverel.presentation.user_ui.presentation.home

private object UserHomeVMOnEventSeeMore : (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            cityWithBannersModel = state.cityWithBannersModel.copy(
                showBannersAds = false
            )
        )
    }
}
