/*
 * Lists the actions the login screen can report as UiEvent values: field changes carry the new
 * text, and click-only actions are singleton objects.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import android.content.Context
import com.dorverel.base.UiEvent

sealed class LoginScreenEvent: UiEvent() {
    data class OnUsernameChange(val username: String): LoginScreenEvent()
    data class OnPasswordChange(val password: String): LoginScreenEvent()
    data object OnClickRememberMe: LoginScreenEvent()
    data object OnClickForgetPassword: LoginScreenEvent()
    data object OnClickCreateAccount: LoginScreenEvent()
    data object OnClickBack: LoginScreenEvent()
    /**
     * Login and WhatsApp events carry a Context for whichever code handles them.
     */
    data class OnClickLogin(val context: Context): LoginScreenEvent()
    data class OpenWhatsApp(val context: Context): LoginScreenEvent()
}
