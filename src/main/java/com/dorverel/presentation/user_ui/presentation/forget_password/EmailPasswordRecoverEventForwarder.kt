/*
 * Passes every ForgetPasswordUiEvents it receives, unchanged, to the wrapped handler.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

internal class EmailPasswordRecoverEventForwarder(
    private val onEvent: (ForgetPasswordUiEvents) -> Unit,
) : (ForgetPasswordUiEvents) -> Unit {
    override fun invoke(event: ForgetPasswordUiEvents) { onEvent(event) }
}
