package com.dorverel.presentation.user_ui.presentation.forget_password

/**
 * Click callback that sends ShowHidePasswordConfirmation to the held handler, the same event
 * EnterNewPasswordConfirmToggleClick sends.
 */
internal class EnterNewPasswordConfirmFieldToggleClick(
    private val onEvent: (ForgetPasswordUiEvents) -> Unit,
) : () -> Unit {
    override fun invoke() { onEvent(ForgetPasswordUiEvents.ShowHidePasswordConfirmation) }
}
