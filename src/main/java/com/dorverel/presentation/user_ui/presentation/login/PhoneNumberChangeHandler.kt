/*
 * Handles each edit of the phone field: it forwards the new text to the delegate, then revalidates
 * it against the currently selected country code.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.runtime.MutableState

private class PhoneNumberChangeHandler(
    private val delegate: LoginScreenDelegate,
    private val isCountryCodeEgypt: MutableState<Boolean>,
    private val isPhoneValid: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        delegate.updatePhoneNumber(it)
        isPhoneValid.value = isPhoneNumberValid(isCountryCodeEgypt.value, it)
    }
}
