package com.dorverel.presentation.user_ui.presentation.forget_password

// Error state of the phone password change, without a message
internal object ChangePasswordPhone4SetState :
    (ForgetPasswordState) -> ForgetPasswordState {
    /**
     * No message is passed, so any earlier message is cleared too.
     */
    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            screenState = state.screenState.copy(false, true, null, false)
        )
}
