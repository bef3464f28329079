/*
 * Passes every ForgetPasswordUiEvents it receives to onEvent unchanged, as a Function1 object that
 * can be remembered.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

internal class ForgetPasswordMainContentEventForwarder(private val onEvent:(ForgetPasswordUiEvents) -> Unit) : Function1<ForgetPasswordUiEvents, Unit> {
    override fun invoke(event: ForgetPasswordUiEvents) {
        onEvent(event)
    }
}
