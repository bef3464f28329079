package com.dorverel.presentation.user_ui.presentation.forget_password

// Success state of the phone password change
internal object ChangePasswordPhone3SetState :
    (ForgetPasswordState) -> ForgetPasswordState {
    /**
     * Null clears any message left over from an earlier failure.
     */
    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            screenState = state.screenState.copy(false, false, null, true)
        )
}
