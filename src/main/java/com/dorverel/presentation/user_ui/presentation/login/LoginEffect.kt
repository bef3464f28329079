/*
 * One-shot navigation effects of login: moving to the OTP screen or the home screen.
 */
package com.dorverel.presentation.user_ui.presentation.login

sealed class LoginEffect {
    data object MoveToOTPScreen : LoginEffect()
    data object MoveToHomeScreen : LoginEffect()
}
