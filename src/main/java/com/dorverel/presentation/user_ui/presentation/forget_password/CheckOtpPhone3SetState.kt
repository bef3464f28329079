/*
 * Phone counterpart of the OTP success reducer. It matches CheckOtp3SetState field for field,
 * setting switchToEnterPassword along with the success screenState.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

// Success state of the phone OTP check
internal object CheckOtpPhone3SetState :
    (ForgetPasswordState) -> ForgetPasswordState {
    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            screenState = state.screenState.copy(false, false, null, true),
            switchToEnterPassword = true
        )
}
