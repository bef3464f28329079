/*
 * Holds a phone form field's typed text and full number, and is Parcelable so it can be written to
 * a Parcel.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import android.os.Parcelable
import com.dorverel.presentation.compose.ui.shared.FormDataField
import com.dorverel.util.validatePhoneNumber
import kotlinx.parcelize.Parcelize

@Parcelize
data class Phone(
    val value: String,
    val fullNumber: String = value,
    val isError: Boolean = false,
    val isDirty: Boolean = true,
    val xvalue: String = ""
) : FormDataField, Parcelable {

    override fun isValid(): Boolean {
        // An empty entry counts as valid, so the field can be left blank; otherwise the full
        // number, not the typed text, is checked.
        return if (value.isEmpty()) true
        else validatePhoneNumber(fullNumber)
    }
}
