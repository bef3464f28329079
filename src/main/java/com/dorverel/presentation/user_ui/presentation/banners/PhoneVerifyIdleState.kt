/*
 * Resets phone verification to idle and, in the same copy, sets the flag that asks the screen to
 * go to the login screen.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

internal object PhoneVerifyIdleState : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(oldState: BannersScreenUiState) = oldState.copy(
        phoneVerifyState = FormState.Idle,
        shouldNavigateToLoginScreen = true
    )
}
