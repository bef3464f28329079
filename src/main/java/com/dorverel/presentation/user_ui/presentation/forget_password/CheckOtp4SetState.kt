package com.dorverel.presentation.user_ui.presentation.forget_password

// Error state of the OTP check with the given message
internal class CheckOtp4SetState(
    private val message: String
) : (ForgetPasswordState) -> ForgetPasswordState {
    /**
     * The message is passed through unchanged; an empty string stays empty.
     */
    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            screenState = state.screenState.copy(false, true, message, false)
        )
}
