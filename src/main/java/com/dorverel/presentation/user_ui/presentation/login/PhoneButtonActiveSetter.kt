/*
 * Exposes a MutableState flag as a Boolean callback; each call simply overwrites the flag's
 * current value.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.runtime.MutableState

private class PhoneButtonActiveSetter(
    private val isPhoneButtonActive: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        isPhoneButtonActive.value = value
    }
}
