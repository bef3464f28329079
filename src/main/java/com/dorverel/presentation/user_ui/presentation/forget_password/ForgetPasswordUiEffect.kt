/*
 * Defines one-time UI effects for password recovery; its only case is NavigateToMain.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import com.dorverel.base.UiEffect

sealed class ForgetPasswordUiEffect : UiEffect() {
  
  data object NavigateToMain : ForgetPasswordUiEffect()
  
}
