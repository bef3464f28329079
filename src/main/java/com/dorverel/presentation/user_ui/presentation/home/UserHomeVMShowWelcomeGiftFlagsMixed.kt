/*
 * Reducer that sets shouldShowWelcomeGiftUsed and hasUserCheckedWelcomeGift to true, leaving
 * shouldShowWelcomeGift as it was.
 */
package com.dorverel.presentation.user_ui.presentation.home

private object UserHomeVMShowWelcomeGiftFlagsMixed : (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            shouldShowWelcomeGiftUsed = true,
            hasUserCheckedWelcomeGift = true
        )
    }
}
