/*
 * Forwards each received ForgetPasswordUiEvents unchanged to the wrapped handler, with the same
 * body as EmailPasswordRecoverEventForwarder.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

internal class EmailPasswordRecoverTabForwarder(
    private val onEvent: (ForgetPasswordUiEvents) -> Unit,
) : (ForgetPasswordUiEvents) -> Unit {
    override fun invoke(event: ForgetPasswordUiEvents) { onEvent(event) }
}
