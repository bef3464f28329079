/*
 * Holds the whole login screen state as one immutable value: form text, which login mode is
 * active, validity flags and the last login response. The defaults describe a blank form in phone
 * mode.
 */
package com.dorverel.presentation.user_ui.presentation.login

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.user.login.login.UserLoginResponse
import com.dorverel.presentation.compose.ui.shared.StateModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type, including StateModel and
 * UserLoginResponse, must itself be parcelable.
 */
@Parcelize
data class LoginUiState(
    val loginState: StateModel = StateModel(),
    val email: String = "",
    val password: String = "",
    val phone: String = "",
    val loginResponse: UserLoginResponse = UserLoginResponse(),
    val isPhoneLogin: Boolean = true,
    val isCountryCodeSaudi: Boolean = true,
    val isPhoneNumberValid: Boolean = false,
    val countryCode: String = "\ud83c\uddf8\ud83c\udde6",
    val isValidEmail: Boolean = false,
    val showPassword: Boolean = false,
) : UiState(), Parcelable
