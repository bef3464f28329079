/*
 * No-argument callback that forwards to the delegate's registerAccount handler.
 */
package com.dorverel.presentation.user_ui.presentation.login

class RegisterAccountAction(private val delegate: LoginScreenDelegate) : () -> Unit {
    override fun invoke() {
        delegate.registerAccount()
    }
}
