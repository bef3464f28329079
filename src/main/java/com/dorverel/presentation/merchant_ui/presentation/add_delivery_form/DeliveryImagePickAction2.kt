/*
 * Produces a callback that launches the visual media picker with the ImageOnly filter. The picked
 * image is returned through the launcher's own result handling, not through this function.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_delivery_form

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

private fun DeliveryImagePickAction(
    launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>
): () -> Unit = {
    launcher.launch(
        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
    )
}
