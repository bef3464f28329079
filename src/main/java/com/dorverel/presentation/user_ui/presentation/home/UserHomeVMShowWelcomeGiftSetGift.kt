/*
 * Stores a welcome gift response in the home state together with its used status, as reported by
 * isUsed().
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.domain.model.user.home.welcome_gift.WelcomeGiftResponse

private class UserHomeVMShowWelcomeGiftSetGift(
    private val response: WelcomeGiftResponse
) : (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        // Read from the same response that is stored, so isWelcomeGiftUsed always matches
        // welcomeGiftResponse.
        val isCheckUsed = response.isUsed()
        return state.copy(
            welcomeGiftResponse = response,
            isWelcomeGiftUsed = isCheckUsed
        )
    }
}
