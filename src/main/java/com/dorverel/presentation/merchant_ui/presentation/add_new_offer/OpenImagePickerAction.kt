/*
 * Launches the system photo picker restricted to images; the chosen Uri, or null when the user
 * cancels, arrives through the launcher's result callback rather than from invoke.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

private class OpenImagePickerAction(
    private val launcher: ManagedActivityResultLauncher<
        PickVisualMediaRequest,
        Uri?
    >
) : () -> Unit {
    override fun invoke() {
        launcher.launch(
            PickVisualMediaRequest(
                mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }
}
