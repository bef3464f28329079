package com.dorverel.presentation.user_ui.presentation.forget_password

/**
 * Click callback that sends ShowHidePassword to the held handler each time it is invoked.
 */
internal class EnterNewPasswordToggleClick(
    private val onEvent: (ForgetPasswordUiEvents) -> Unit,
) : () -> Unit {
    override fun invoke() { onEvent(ForgetPasswordUiEvents.ShowHidePassword) }
}
