package com.dorverel.presentation.user_ui.presentation.forget_password

// Success state of the e-mail password change
internal object ChangePasswordEmail3SetState :
    (ForgetPasswordState) -> ForgetPasswordState {
    /**
     * Null drops any message left from an earlier error.
     */
    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            screenState = state.screenState.copy(false, false, null, true)
        )
}
