package com.dorverel.presentation.user_ui.presentation.forget_password

/**
 * Click callback that sends ChangeCountry to the held event handler each time it is invoked.
 */
internal class EnterNumberSectionChangeCountryClick(
    private val onEvent: (ForgetPasswordUiEvents) -> Unit,
) : () -> Unit {
    override fun invoke() { onEvent(ForgetPasswordUiEvents.ChangeCountry) }
}
