/*
 * Text-change callback that wraps each new email string in UpdateEmail and sends it to the
 * handler.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

internal class EnterEmailSectionEmailUpdateForwarder(
    private val onEvent: (ForgetPasswordUiEvents) -> Unit,
) : (String) -> Unit {
    override fun invoke(email: String) { onEvent(ForgetPasswordUiEvents.UpdateEmail(email)) }
}
