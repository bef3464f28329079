/*
 * Forwards every ForgetPasswordUiEvents to onEvent with no filtering or change, and holds only the
 * onEvent reference.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

internal class PhonePasswordRecoverEventForwarder(private val onEvent:(ForgetPasswordUiEvents) -> Unit) : Function1<ForgetPasswordUiEvents, Unit> {
    override fun invoke(event: ForgetPasswordUiEvents) {
        onEvent(event)
    }
}
