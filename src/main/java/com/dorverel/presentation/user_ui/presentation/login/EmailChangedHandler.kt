/*
 * Wraps each new email text in an UpdateEmail event and forwards it to onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.login

internal class EmailChangedHandler(private val onEvent: (LoginUiEvents) -> Unit) : (String) -> Unit {
    override fun invoke(email: String) {
        onEvent(LoginUiEvents.UpdateEmail(email))
    }
}
