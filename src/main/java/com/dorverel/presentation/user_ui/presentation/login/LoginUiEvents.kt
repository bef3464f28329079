/*
 * Defines the closed set of actions a login screen can report. Taps and toggles are data objects,
 * and edits are data classes that carry the new text. Because the class is sealed, a when over
 * these events can cover every case without an else branch.
 */
package com.dorverel.presentation.user_ui.presentation.login

import android.content.Context
import com.dorverel.base.UiEvent

sealed class LoginUiEvents : UiEvent() {
    data class UpdateMobileNo(val number: String) : LoginUiEvents()
    data object OnMobileLoginSwitchClick : LoginUiEvents()
    data object ChangeCountryCode : LoginUiEvents()
    data object OnMailLoginSwitchClick : LoginUiEvents()
    data object NavigateToRegisterScreen : LoginUiEvents()
    data object NavigateUp : LoginUiEvents()
    data object Login : LoginUiEvents()
    data object ForgotPassword : LoginUiEvents()
    data class UpdateEmail(val email: String) : LoginUiEvents()
    data class UpdatePassword(val password: String) : LoginUiEvents()
    data object ShowPassword : LoginUiEvents()
    /**
     * This is the only event that holds a Context as well as the device id, so keeping this event
     * alive also keeps that Context reachable.
     */
    data class SignInWithGoogle(
        val deviceId: String,
        val context: Context
    ) : LoginUiEvents()
}
