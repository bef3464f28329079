/*
 * Wraps the picked menu images as a parcelable form field with error and dirty flags for the
 * form's state.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import android.os.Parcelable
import com.dorverel.presentation.compose.ui.shared.FormDataField
import com.dorverel.presentation.merchant_ui.presentation.image_picker.ImagePickerItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaceMenuImages(
    val value: List<ImagePickerItem>,
    val isError: Boolean = false,
    val isDirty: Boolean = true,
    val xvalue: String = ""
): FormDataField, Parcelable {

    /**
     * Only the list size is checked, so one image of any kind is enough.
     */
    override fun isValid(): Boolean = value.isNotEmpty()
}
