package com.dorverel.presentation.user_ui.presentation.forget_password

// Error state of the e-mail request with the given message
internal class ForgetPasswordByEmail4SetState(
    private val message: String
) : (ForgetPasswordState) -> ForgetPasswordState {
    /**
     * The counter is left untouched, so a running countdown continues after an error.
     */
    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            screenState = state.screenState.copy(false, true, message, false)
        )
}
