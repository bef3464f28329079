package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.runtime.MutableState

private class CountryCodeToggle(
    private val uiState: LoginScreenUiState,
    private val isCountryCodeEgypt: MutableState<Boolean>,
    private val isPhoneValid: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Switch the country code, then re-check the current number against it
        isCountryCodeEgypt.value = !isCountryCodeEgypt.value
        // Reads the flipped value, so validation matches the newly selected code rather than the
        // previous one.
        isPhoneValid.value = isPhoneNumberValid(isCountryCodeEgypt.value, uiState.phoneState)
    }
}
