/*
 * Click callback that sends RecoverPasswordUsingEmailOrPhone to the held event handler each time
 * it is invoked.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

internal class EmailPasswordRecoverRecoverClick(
    private val onEvent: (ForgetPasswordUiEvents) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(ForgetPasswordUiEvents.RecoverPasswordUsingEmailOrPhone)
    }
}
