/*
 * Reducer for a passed OTP check. It sets the fourth screenState argument true, sets the other
 * three to false or null, and raises switchToEnterPassword.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

// Success state of the OTP check
internal object CheckOtp3SetState :
    (ForgetPasswordState) -> ForgetPasswordState {
    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            screenState = state.screenState.copy(false, false, null, true),
            switchToEnterPassword = true
        )
}
