/*
 * Reducer that sets shouldShowWelcomeGift and hasUserCheckedWelcomeGift to true, leaving
 * shouldShowWelcomeGiftUsed as it was.
 */
package com.dorverel.presentation.user_ui.presentation.home

private object UserHomeVMShowWelcomeGiftFlagsOn : (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            shouldShowWelcomeGift = true,
            hasUserCheckedWelcomeGift = true
        )
    }
}
