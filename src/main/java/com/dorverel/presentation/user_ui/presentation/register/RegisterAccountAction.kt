/*
 * Callback that forwards each call to the delegate's registerAccount.
 */
package com.dorverel.presentation.user_ui.presentation.register

internal class RegisterAccountAction(private val delegate: RegisterScreenDelegate) : () -> Unit {

    override fun invoke() = delegate.registerAccount()
}
