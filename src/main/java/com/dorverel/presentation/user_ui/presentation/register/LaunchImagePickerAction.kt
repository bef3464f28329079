/*
 * Opens the system photo picker limited to images. The chosen Uri, or null if the user cancels,
 * goes to the launcher's own result callback, not back to this class.
 */
package com.dorverel.presentation.user_ui.presentation.register

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

internal class LaunchImagePickerAction(
    private val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>
) : () -> Unit {
    override fun invoke() {
        launcher.launch(
            PickVisualMediaRequest(
                mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }
}
