/*
 * Turns the event callback into a no-argument click handler that always emits
 * RecoverPasswordUsingEmailOrPhone.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import kotlin.Unit

internal class RecoverPasswordClickAction(
    private val onEvent: (ForgetPasswordUiEvents) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(
            ForgetPasswordUiEvents.RecoverPasswordUsingEmailOrPhone
        )
    }
}
