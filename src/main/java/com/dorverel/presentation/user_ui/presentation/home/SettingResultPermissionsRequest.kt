/*
 * Requests fine and coarse location together through the supplied launcher, like
 * LocationPermissionsRequest, but request() launches directly on the caller's thread without a
 * coroutine.
 */
package com.dorverel.presentation.user_ui.presentation.home

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher

class SettingResultPermissionsRequest(private val locationPermissionsLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>) {
    fun request(){
        val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        locationPermissionsLauncher.launch(locationPermissions)
    }
}
