/*
 * Callbacks a screen fires as images are picked, removed, or returned together.
 */
package com.dorverel.presentation.merchant_ui.presentation.image_picker

interface ImagePickerScreenDelegate {

    fun onImagePicked(image: ImagePickerItem)
    fun onRemove(image: ImagePickerItem)
    fun onResult(images: List<ImagePickerItem>)
}
