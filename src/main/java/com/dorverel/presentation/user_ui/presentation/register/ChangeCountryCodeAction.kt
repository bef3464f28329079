/*
 * Wraps the register event callback as a no-argument function that asks for a country code change.
 */
package com.dorverel.presentation.user_ui.presentation.register

internal class ChangeCountryCodeAction(
    private val onEvent: (RegisterUiEvents) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(RegisterUiEvents.ChangeCountryCode)
    }
}
