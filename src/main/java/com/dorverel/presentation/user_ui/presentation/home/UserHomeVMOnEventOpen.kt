/*
 * Reducer that turns isStartScreenCheckFlagON on in a copy of the home state.
 */
package com.dorverel.presentation.user_ui.presentation.home

private object UserHomeVMOnEventOpen : (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(isStartScreenCheckFlagON = true)
    }
}
