/*
 * Immutable snapshot of the image list that the picker screen renders.
 */
package com.dorverel.presentation.merchant_ui.presentation.image_picker

data class ImagePickerScreenUIState (
    val images: List<ImagePickerItem>
)
