package com.dorverel.presentation.user_ui.presentation.forget_password

/**
 * Click callback that sends ShowHidePasswordConfirmation to the held handler each time it is
 * invoked.
 */
internal class EnterNewPasswordConfirmToggleClick(
    private val onEvent: (ForgetPasswordUiEvents) -> Unit,
) : () -> Unit {
    override fun invoke() { onEvent(ForgetPasswordUiEvents.ShowHidePasswordConfirmation) }
}
