/*
 * Builds a callback that opens the system visual media picker limited to images. The chosen item
 * goes to the result callback the launcher was registered with.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_delivery_form

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The request is created anew on each call, so every invocation starts a fresh image-only pick.
 */
private fun DeliveryImagePickAction(
    launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>
): () -> Unit = {
    launcher.launch(
        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
    )
}
