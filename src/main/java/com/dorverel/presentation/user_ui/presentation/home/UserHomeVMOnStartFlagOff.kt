/*
 * Reducer that sets isStartScreenCheckFlagON to false, giving the same result as the event close
 * reducer.
 */
package com.dorverel.presentation.user_ui.presentation.home

private object UserHomeVMOnStartFlagOff : (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            isStartScreenCheckFlagON = false
        )
    }
}
