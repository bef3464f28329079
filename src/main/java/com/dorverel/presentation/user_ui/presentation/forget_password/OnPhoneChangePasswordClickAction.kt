/*
 * Turns the event callback into a no-argument click handler that always emits
 * OnPhoneChangePasswordClick.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import kotlin.Unit

internal class OnPhoneChangePasswordClickAction(
    private val onEvent: (ForgetPasswordUiEvents) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(
            ForgetPasswordUiEvents.OnPhoneChangePasswordClick
        )
    }
}
