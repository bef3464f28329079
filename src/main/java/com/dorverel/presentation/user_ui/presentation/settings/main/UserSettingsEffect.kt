/*
 * Closed set of one-shot settings-screen effects; only Share carries data, a code string.
 */
package com.dorverel.presentation.user_ui.presentation.settings.main

import com.dorverel.base.UiEffect

sealed class UserSettingsEffect : UiEffect() {
    data object ContactUs : UserSettingsEffect()
    data object Logout : UserSettingsEffect()
    data object RateApp : UserSettingsEffect()
    data class Share(val code: String) : UserSettingsEffect()
}
