/*
 * Holds everything the login screen shows in one value: the login and profile responses, the
 * form's status, and the typed username, password and phone text.
 */
package com.dorverel.presentation.user_ui.presentation.login

import com.dorverel.data.dtos.user.auth.LoginResponse
import com.dorverel.data.dtos.user.profile.ProfileResponse
import com.dorverel.presentation.compose.ui.shared.FormState

/**
 * Every field has a default, so LoginScreenUiState() is an idle, empty form.
 */
data class LoginScreenUiState(
    val login: LoginResponse = LoginResponse(),
    val profile: ProfileResponse = ProfileResponse(),

    val loginState: FormState = FormState.Idle,

    val usernameState: String = "",
    val passwordState: String = "",
    val phoneState: String = "",


)
