/*
 * Register screen effects; the only case signals navigation to the OTP screen.
 */
package com.dorverel.presentation.user_ui.presentation.register

import com.dorverel.base.UiEffect

sealed class RegisterUiEffect : UiEffect() {
    data object NavigateToOTPScreen : RegisterUiEffect()
}
