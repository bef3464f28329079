/*
 * One-off effects for the registration screen; the only case requests navigation to the OTP
 * screen.
 */
package com.dorverel.presentation.user_ui.presentation.register

sealed class RegisterEffect {
    data object NavToOTPScreen : RegisterEffect()
}
