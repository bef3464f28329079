/*
 * Zero-argument callback that asks for fine and coarse location together through the supplied
 * launcher, from a coroutine started in the given scope.
 */
package com.dorverel.presentation.user_ui.presentation.home

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocationPermissionsRequest(
    private val scope: CoroutineScope,
    private val locationPermissionsLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
) : () -> Unit {
    override fun invoke() {
        // The request may fire after invoke returns; the granted map comes back through the
        // launcher's own result callback.
        scope.launch {
            val locationPermissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            locationPermissionsLauncher.launch(locationPermissions)
        }
    }
}
