/*
 * Closed set of settings-screen user actions: tapping a listed item, logging out, sharing the
 * affiliate code, and going back.
 */
package com.dorverel.presentation.user_ui.presentation.settings.main

import com.dorverel.base.UiEvent

sealed class UserSettingsEvent : UiEvent() {
    data class OnClickSettingItem(val userSettingItem: UserSettingItem) : UserSettingsEvent()
    data object OnClickLogout : UserSettingsEvent()
    data object OnShareAffiliate : UserSettingsEvent()
    data object OnClickBackArrow : UserSettingsEvent()
}
