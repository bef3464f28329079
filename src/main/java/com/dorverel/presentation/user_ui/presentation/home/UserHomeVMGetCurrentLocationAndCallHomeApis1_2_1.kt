/*
 * Switches the home screen state to NotHasPermissions and leaves every other field of the state
 * unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal object UserHomeVMGetCurrentLocationAndCallHomeApis1_2_1 :
    (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(homeScreenState = HomeScreenState.NotHasPermissions)
    }
}
