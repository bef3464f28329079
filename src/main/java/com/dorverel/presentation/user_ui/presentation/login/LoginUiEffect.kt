/*
 * Sealed set of login UI effects: navigate to home or to OTP with a route string, or to forgot
 * password with optional phone, country and email plus a ResetPasswordView.
 */
package com.dorverel.presentation.user_ui.presentation.login

import com.dorverel.base.UiEffect
import com.dorverel.presentation.navigation.user.Country
import com.dorverel.presentation.navigation.user.ResetPasswordView

sealed class LoginUiEffect: UiEffect() {
    data class NavigateToHome(val route: String) : LoginUiEffect()
    data class NavigateToForgetPassword(
        val phone: String?,
        val country: Country?,
        val email: String?,
        val view: ResetPasswordView
    ) : LoginUiEffect()

    data class NavigateToOTP(val route: String) : LoginUiEffect()

}
