package com.dorverel.presentation.user_ui.presentation.forget_password

// Error state of the e-mail password change, without a message
internal object ChangePasswordEmail4SetState :
    (ForgetPasswordState) -> ForgetPasswordState {
    /**
     * The message is null here, unlike the OTP and request error states.
     */
    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            screenState = state.screenState.copy(false, true, null, false)
        )
}
