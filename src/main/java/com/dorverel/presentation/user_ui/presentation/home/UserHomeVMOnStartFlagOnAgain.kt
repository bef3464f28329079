/*
 * Also sets isStartScreenCheckFlagON to true; applying it when the flag is already true leaves the
 * state equal.
 */
package com.dorverel.presentation.user_ui.presentation.home

private object UserHomeVMOnStartFlagOnAgain : (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            isStartScreenCheckFlagON = true
        )
    }
}
