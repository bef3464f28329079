/*
 * Lists every user action the forgotten-password screen can send, as one sealed hierarchy so a
 * when over it can be exhaustive without an else branch. Cases holding text carry the field's
 * whole new content, while the data objects are bare signals. Phone and email each get their own
 * request, code-check and confirm actions, and each password field has its own visibility toggle.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import com.dorverel.base.UiEvent

sealed class ForgetPasswordUiEvents : UiEvent() {
    data object NavigateUp : ForgetPasswordUiEvents()
    data class UpdatePhoneNumber(val text: String) : ForgetPasswordUiEvents()
    data object ChangeCountry : ForgetPasswordUiEvents()
    data object OnPhoneChangePasswordClick : ForgetPasswordUiEvents()
    data object CheckOTPPhone : ForgetPasswordUiEvents()
    data object OnConfirmPasswordChangePhone : ForgetPasswordUiEvents()
    data class UpdateEmail(val text: String) : ForgetPasswordUiEvents()
    data object OnEmailChangePasswordClick : ForgetPasswordUiEvents()
    data object CheckOTPEmail : ForgetPasswordUiEvents()
    data object OnConfirmPasswordChangeEmail : ForgetPasswordUiEvents()
    data object RecoverPasswordUsingEmailOrPhone : ForgetPasswordUiEvents()
    data class UpdateNewPassword(val text: String) : ForgetPasswordUiEvents()
    data class UpdateNewPasswordConfirmation(val text: String) : ForgetPasswordUiEvents()
    data class UpdateOTP(val text: String) : ForgetPasswordUiEvents()
    data object ShowHidePassword : ForgetPasswordUiEvents()
    data object ShowHidePasswordConfirmation : ForgetPasswordUiEvents()
}
