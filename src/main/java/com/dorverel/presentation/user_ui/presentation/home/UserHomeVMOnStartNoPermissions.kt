/*
 * Reducer that sets messageStateShow to HomeScreenState.NotHasPermissions, leaving the rest of the
 * home state unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.home

private object UserHomeVMOnStartNoPermissions : (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            messageStateShow = HomeScreenState.NotHasPermissions
        )
    }
}
