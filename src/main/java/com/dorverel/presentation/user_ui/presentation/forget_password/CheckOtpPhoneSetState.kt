package com.dorverel.presentation.user_ui.presentation.forget_password

// Loading state of the phone OTP check
internal object CheckOtpPhoneSetState :
    (ForgetPasswordState) -> ForgetPasswordState {
    /**
     * Same arguments as the e-mail OTP loading state.
     */
    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            screenState = state.screenState.copy(true, false, null, false)
        )
}
