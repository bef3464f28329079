/*
 * Reducer that sets isStartScreenCheckFlagON to true, matching the event open reducer's result.
 */
package com.dorverel.presentation.user_ui.presentation.home

private object UserHomeVMOnStartFlagOn : (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            isStartScreenCheckFlagON = true
        )
    }
}
