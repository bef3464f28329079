package com.dorverel.presentation.user_ui.presentation.forget_password

// Success state of the e-mail request; starts the resend countdown
internal object ForgetPasswordByEmail3SetState :
    (ForgetPasswordState) -> ForgetPasswordState {
    /**
     * The countdown restarts at 180 on every successful request, overwriting any value left.
     */
    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            screenState = state.screenState.copy(false, false, null, true),
            moveToEnterCode = true,
            resendActivationCodeTimer = 180L
        )
}
