package com.dorverel.presentation.user_ui.presentation.forget_password

/**
 * Click callback that sends ShowHidePassword to the held handler, the same event
 * EnterNewPasswordToggleClick sends.
 */
internal class EnterNewPasswordFieldToggleClick(
    private val onEvent: (ForgetPasswordUiEvents) -> Unit,
) : () -> Unit {
    override fun invoke() { onEvent(ForgetPasswordUiEvents.ShowHidePassword) }
}
