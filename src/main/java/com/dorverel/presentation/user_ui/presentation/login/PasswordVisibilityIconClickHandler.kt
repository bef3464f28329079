/*
 * Like PasswordVisibilityClickHandler, sends ShowPassword to onEvent on each no-argument click.
 */
package com.dorverel.presentation.user_ui.presentation.login

internal class PasswordVisibilityIconClickHandler(private val onEvent: (LoginUiEvents) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(LoginUiEvents.ShowPassword)
    }
}
