/*
 * One-off UI effects for account editing: going back, logging out and opening the OTP screen.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import com.dorverel.base.UiEffect

sealed class EditAccountEffect : UiEffect() {

  data object Back : EditAccountEffect()

  data object Logout : EditAccountEffect()

  data object NavToOTPScreen : EditAccountEffect()
}
