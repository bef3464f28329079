/*
 * Wraps an event callback as a function object and passes each ForgetPasswordUiEvents value
 * through unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import kotlin.Unit

internal class ForwardEventsAction(
    private val onEvent: (ForgetPasswordUiEvents) -> Unit
) : (ForgetPasswordUiEvents) -> Unit {
    override fun invoke(event: ForgetPasswordUiEvents) {
        onEvent(event)
    }
}
