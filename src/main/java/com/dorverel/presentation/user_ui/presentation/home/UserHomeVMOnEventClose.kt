/*
 * Reducer that turns isStartScreenCheckFlagON off, returning a copy with every other field
 * unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.home

private object UserHomeVMOnEventClose : (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            isStartScreenCheckFlagON = false,
        )
    }
}
