/*
 * Builds an explicit intent for MultiImagePickerActivity from a slide-picker effect and launches
 * it through the given result launcher, which receives the returned ActivityResult.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.dorverel.base.UiEffect
import com.dorverel.presentation.merchant_ui.presentation.image_picker.MultiImagePickerActivity

internal fun launchImageSlidePicker(
    context: Context,
    uiEffect: UiEffect,
    placeImagePickerTitle: String,
    placeSlideImagePickerLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    val intent = Intent(context, MultiImagePickerActivity::class.java)
    intent.putStringArrayListExtra(
        "images", arrayListOf<String>().apply {
            // The cast throws ClassCastException unless uiEffect is LaunchImageSlidePicker, so
            // only that effect may be passed; its images are copied into a new ArrayList for the
            // extra.
            addAll((uiEffect as PlaceFormUiEffect.LaunchImageSlidePicker).images)
        })
    intent.putExtra("title", placeImagePickerTitle)
    placeSlideImagePickerLauncher.launch(intent)
}
