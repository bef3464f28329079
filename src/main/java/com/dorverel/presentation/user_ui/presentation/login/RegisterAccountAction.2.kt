package com.dorverel.presentation.user_ui.presentation.login

/**
 * Click handler that forwards to the delegate's registerAccount and holds no state.
 */
internal class RegisterAccountAction(
    private val delegate: LoginScreenDelegate
) : () -> Unit {
    override fun invoke() {
        delegate.registerAccount()
    }
}
