package com.dorverel.presentation.user_ui.presentation.forget_password

// Loading state of the e-mail request; the OTP field is cleared
internal object ForgetPasswordByEmailSetState :
    (ForgetPasswordState) -> ForgetPasswordState {
    /**
     * The OTP text is emptied so a previously typed code does not carry over.
     */
    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            screenState = state.screenState.copy(true, false, null, false),
            otp = state.otp.copy("")
        )
}
