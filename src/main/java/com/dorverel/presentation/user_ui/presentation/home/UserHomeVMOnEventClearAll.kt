/*
 * Reducer that sets shouldShowWelcomeGift to false and keeps the rest of the home state.
 */
package com.dorverel.presentation.user_ui.presentation.home

private object UserHomeVMOnEventClearAll : (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            shouldShowWelcomeGift = false,
        )
    }
}
