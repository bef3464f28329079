/*
 * Wraps each text value it receives in UpdatePhoneNumber and passes that event to onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

internal class EnterNumberSectionPhoneNumberForwarder(private val onEvent:(ForgetPasswordUiEvents) -> Unit) : Function1<String, Unit> {
    override fun invoke(value: String) {
        onEvent(ForgetPasswordUiEvents.UpdatePhoneNumber(value))
    }
}
