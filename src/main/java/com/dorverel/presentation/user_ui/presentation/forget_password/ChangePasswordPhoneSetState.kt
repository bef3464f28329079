package com.dorverel.presentation.user_ui.presentation.forget_password

// Loading state of the phone password change
internal object ChangePasswordPhoneSetState :
    (ForgetPasswordState) -> ForgetPasswordState {
    /**
     * Every other field, including the OTP, is kept as it was while loading.
     */
    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            screenState = state.screenState.copy(true, false, null, false)
        )
}
