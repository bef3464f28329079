package com.dorverel.presentation.user_ui.presentation.forget_password

/**
 *    Puts the screen into its loading state while the e-mail password change runs
 */

internal object ChangePasswordEmailSetState :
    (ForgetPasswordState) -> ForgetPasswordState {
    /**
     * Positional arguments follow the screen-state field order; reordering those fields changes
     * this.
     */
    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            screenState = state.screenState.copy(true, false, null, false)
        )
}
