/*
 * Requests fine and coarse location together through a multi-permission launcher. Its callback
 * receives a map from each permission name to whether it was granted.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher

internal fun requestLocationPermissions(
    launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
) {
    launcher.launch(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )
}
