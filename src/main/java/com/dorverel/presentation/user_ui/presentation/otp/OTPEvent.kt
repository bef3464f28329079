/*
 * Lists every user action the OTP screen can send as a sealed UiEvent, so handlers can match them
 * exhaustively; three also carry the typed phone, code or a Context.
 */
package com.dorverel.presentation.user_ui.presentation.otp

import android.content.Context

import com.dorverel.base.UiEvent

sealed class OTPEvent : UiEvent() {
    data object OnClickContinue : OTPEvent()
    data object OnClickSendActivationCode : OTPEvent()
    data object OnClickBack : OTPEvent()
    data class OnPhoneChange(val phone : String) : OTPEvent()
    data object OnChangeCountry : OTPEvent()
    data class OnOtpChange(val otp : String): OTPEvent()
    data class OnClickWhatsApp(val context: Context): OTPEvent()
}
