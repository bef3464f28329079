/*
 * Before a banners request, marks the banners section as loading and clears any earlier error and
 * message.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal class UserHomeVMGetCityInfoWithBanners1(private val isRefresh: Boolean) :
    (UserHomeState) -> UserHomeState {
    /**
     * A refresh resets isSuccess to false; otherwise a section that was already successful stays
     * successful while loading.
     */
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(bannersState = state.bannersState.copy(
            loading = true,
            error = false,
            errorMessage = null,
            isSuccess = if (isRefresh) false else state.bannersState.isSuccess
        ))
    }
}
