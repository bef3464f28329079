package com.dorverel.presentation.user_ui.presentation.forget_password

internal class EnterNumberSectionClickAction

(private val onEvent:(ForgetPasswordUiEvents) -> Unit) : Function0<Unit> {
    // Each click sends ForgetPasswordUiEvents.ChangeCountry, which carries no payload.
    override fun invoke() {
        onEvent(ForgetPasswordUiEvents.ChangeCountry)
    }
}
