/*
 * Opens the request for fine and coarse location permissions through the given launcher, whose
 * callback receives a map of permission to granted flag.
 */
package com.dorverel.presentation.user_ui.presentation.home

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher

private suspend fun requestLocationPermissionsAfterSetting(
    launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
) {
    launcher.launch(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ),
    )
}
