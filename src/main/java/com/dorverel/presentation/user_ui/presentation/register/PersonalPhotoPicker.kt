/*
 * Opens the system visual media picker through a launcher the caller supplies, so the chosen Uri
 * reaches that launcher's result callback.
 */
package com.dorverel.presentation.user_ui.presentation.register

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

internal class PersonalPhotoPicker(private val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>) :
    () -> Unit {
    override fun invoke() {
        // ImageOnly limits the picker to images; a cancelled pick returns a null Uri.
        launcher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }
}
