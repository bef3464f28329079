/*
 * Returns a lambda that, when run, asks for the camera permission from within scope.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun RequestCameraPermission(
    scope: CoroutineScope,
    launcher: ManagedActivityResultLauncher<String, Boolean>,
) = {
    scope.launch {
        // The grant result goes to the launcher's own registered callback, not back to this
        // lambda.
        launcher.launch(
            android.Manifest.permission.CAMERA
        )
    }
}
