/*
 * Parcelable set of home screen stages: idle, missing permissions, or location permission granted
 * with GPS on.
 */
package com.dorverel.presentation.user_ui.presentation.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class HomeScreenState: Parcelable {
    @Parcelize
    data object Idle: HomeScreenState()
    @Parcelize
    data object NotHasPermissions: HomeScreenState()
    @Parcelize
    data object HasLocationPermissionsAndGPSEnable: HomeScreenState()
}
