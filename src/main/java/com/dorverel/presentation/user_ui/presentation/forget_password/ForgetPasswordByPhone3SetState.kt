package com.dorverel.presentation.user_ui.presentation.forget_password

// Success state of the phone request; starts the resend countdown
internal object ForgetPasswordByPhone3SetState :
    (ForgetPasswordState) -> ForgetPasswordState {
    /**
     * Same 180 start as the e-mail flow; change both together to keep them equal.
     */
    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            screenState = state.screenState.copy(false, false, null, true),
            moveToEnterCode = true,
            resendActivationCodeTimer = 180L
        )
}
