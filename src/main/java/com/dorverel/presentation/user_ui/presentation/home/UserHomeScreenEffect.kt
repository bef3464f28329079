/*
 * One-off home screen effects; the only one requests location permissions.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.base.UiEffect

sealed class UserHomeScreenEffect: UiEffect() {
   data object TakeAllTimeLocationPermissions : UserHomeScreenEffect()
}
