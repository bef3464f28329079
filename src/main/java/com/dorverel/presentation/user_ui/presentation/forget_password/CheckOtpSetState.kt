/*
 * Loading reducer for the OTP check. It sets the first screenState argument true and resets any
 * earlier message to null.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

// Loading state of the OTP check
internal object CheckOtpSetState :
    (ForgetPasswordState) -> ForgetPasswordState {
    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            screenState = state.screenState.copy(true, false, null, false)
        )
}
