/*
 * Sealed set of forgot-password screen events covering email edits, reset and WhatsApp clicks,
 * navigation to password change, back and register.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password

import android.content.Context

import com.dorverel.base.UiEvent

sealed class ForgetPasswordScreenEvents : UiEvent() {
    data class OnEmailChange(val email: String) : ForgetPasswordScreenEvents()
    /**
     * The Context travels inside the event, so whoever handles the click receives it along with
     * the event.
     */
    data class ResetPasswordClick(val context: Context) : ForgetPasswordScreenEvents()

    data class OpenWhatsAppClick(val context: Context) : ForgetPasswordScreenEvents()

    data object ShouldNavToChangePasswordScreen : ForgetPasswordScreenEvents()

    data object OnClickBack : ForgetPasswordScreenEvents()
    data object OnClickRegister : ForgetPasswordScreenEvents()
}
