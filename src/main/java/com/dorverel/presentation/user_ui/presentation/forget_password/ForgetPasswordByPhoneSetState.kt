package com.dorverel.presentation.user_ui.presentation.forget_password

// Loading state of the phone request; the OTP field is cleared
internal object ForgetPasswordByPhoneSetState :
    (ForgetPasswordState) -> ForgetPasswordState {
    /**
     * Unlike the e-mail request loading state, this also sets isPhoneError while clearing the OTP.
     */
    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            screenState = state.screenState.copy(true, false, null, false),
            isPhoneNumberValid = true,
            otp = state.otp.copy("")
        )
}
