/*
 * Relays each ForgetPasswordUiEvents to onEvent unchanged, as a Function1 instance rather than a
 * lambda.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

internal class OtpSectionEventForwarder(private val onEvent:(ForgetPasswordUiEvents) -> Unit) : Function1<ForgetPasswordUiEvents, Unit> {
    override fun invoke(event: ForgetPasswordUiEvents) {
        onEvent(event)
    }
}
