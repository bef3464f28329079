package com.dorverel.presentation.user_ui.presentation.forget_password

// Error state of the phone request with the given message
internal class ForgetPasswordByPhone4SetState(
    private val message: String
) : (ForgetPasswordState) -> ForgetPasswordState {
    /**
     * Only screenState changes; isPhoneError set during loading stays as it was.
     */
    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            screenState = state.screenState.copy(false, true, message, false)
        )
}
