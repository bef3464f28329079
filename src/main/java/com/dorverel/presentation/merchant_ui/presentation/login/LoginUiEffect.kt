/*
 * One-off login events: shaking the login button, or closing the activity.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import com.dorverel.base.UiEffect

sealed class LoginUiEffect: UiEffect() {
    data object EnableShakingAtLoginButton: LoginUiEffect()
    data object FinishActivity: LoginUiEffect()
}
