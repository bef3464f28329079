/*
 * Starts MultiImagePickerActivity through the given result launcher, passing the current images
 * and a title as extras.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.dorverel.base.UiEffect
import com.dorverel.presentation.merchant_ui.presentation.image_picker.MultiImagePickerActivity

suspend fun launchImagePicker(
    context: Context,
    uiEffect: UiEffect,
    placeMenuImagePickerTitle: String,
    placeMenuImagePickerLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    val intent = Intent(
        context,
        MultiImagePickerActivity::class.java
    )
    val images = ArrayList<String>()
    // Throws ClassCastException unless uiEffect is LaunchImageMenuPicker; the images are copied
    // into an ArrayList because putStringArrayListExtra requires one.
    images.addAll((uiEffect as PlaceFormUiEffect.LaunchImageMenuPicker).images)
    intent.putStringArrayListExtra("images", images)
    intent.putExtra("title", placeMenuImagePickerTitle)
    // The picked images come back in the launcher's own result callback, not from this function.
    placeMenuImagePickerLauncher.launch(intent)
}
