/*
 * Click callback that sends OnEmailChangePasswordClick to the held event handler on each call.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

internal class EmailPasswordRecoverChangePasswordClick(
    private val onEvent: (ForgetPasswordUiEvents) -> Unit,
) : () -> Unit {
    override fun invoke() { onEvent(ForgetPasswordUiEvents.OnEmailChangePasswordClick) }
}
