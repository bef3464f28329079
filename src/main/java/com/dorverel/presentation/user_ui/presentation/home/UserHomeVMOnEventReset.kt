/*
 * Reducer that sets shouldShowWelcomeGiftUsed to false, leaving the other home state fields
 * untouched.
 */
package com.dorverel.presentation.user_ui.presentation.home

private object UserHomeVMOnEventReset : (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            shouldShowWelcomeGiftUsed = false,
        )
    }
}
