package com.dorverel.presentation.user_ui.presentation.forget_password

// Error state of the phone OTP check with the given message
internal class CheckOtpPhone4SetState(
    private val message: String
) : (ForgetPasswordState) -> ForgetPasswordState {
    /**
     * Each message needs a new instance, since the text is captured at construction.
     */
    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            screenState = state.screenState.copy(false, true, message, false)
        )
}
