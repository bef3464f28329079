/*
 * Wraps each new mobile-number text in an UpdateMobileNo event and forwards it to onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.login

internal class MobileNoChangedHandler(private val onEvent: (LoginUiEvents) -> Unit) : (String) -> Unit {
    override fun invoke(mobileNo: String) {
        onEvent(LoginUiEvents.UpdateMobileNo(mobileNo))
    }
}
