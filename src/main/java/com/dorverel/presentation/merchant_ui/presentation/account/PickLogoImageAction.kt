/*
 * Opens the system photo picker through the given launcher, limited to images, and returns at
 * once. The chosen Uri, or null if the user cancels, goes to the callback the launcher was built
 * with.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

private class PickLogoImageAction(
    private val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
) {
    operator fun invoke() {
        launcher.launch(
            PickVisualMediaRequest(
                mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly,
            ),
        )
    }
}
