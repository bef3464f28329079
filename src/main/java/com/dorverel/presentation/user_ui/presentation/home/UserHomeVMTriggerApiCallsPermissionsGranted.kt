/*
 * Reducer that sets messageStateShow to HasLocationPermissionsAndGPSEnable, leaving every other
 * home state field unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.home

private object UserHomeVMTriggerApiCallsPermissionsGranted : (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            messageStateShow = HomeScreenState.HasLocationPermissionsAndGPSEnable
        )
    }
}
