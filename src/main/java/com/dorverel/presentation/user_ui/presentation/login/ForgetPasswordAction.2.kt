package com.dorverel.presentation.user_ui.presentation.login

internal class ForgetPasswordAction(
    private val delegate: LoginScreenDelegate,
) : Function0<Unit> {
    /**
     * Forwards the tap to the delegate.
     */
    override fun invoke() {
        delegate.forgetPassword()
    }
}
