/*
 * Turns a no-argument click into a ChangeCountryCode event passed to onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.login

internal class CountryCodeClickHandler(private val onEvent: (LoginUiEvents) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(LoginUiEvents.ChangeCountryCode)
    }
}
