/*
 * No-argument callback that forwards to the delegate's forgetPassword handler.
 */
package com.dorverel.presentation.user_ui.presentation.login

class ForgetPasswordAction(private val delegate: LoginScreenDelegate) : () -> Unit {
    override fun invoke() {
        delegate.forgetPassword()
    }
}
