/*
 * Wraps a delegate so each last-name text change is forwarded to onLastNameChange through a
 * (String) -> Unit callback.
 */
package com.dorverel.presentation.user_ui.presentation.register

private class RegisterScreenLastNameChange(private val delegate: RegisterScreenDelegate) :
    (String) -> Unit {
    override fun invoke(text: String) {
        delegate.onLastNameChange(text)
    }
}
