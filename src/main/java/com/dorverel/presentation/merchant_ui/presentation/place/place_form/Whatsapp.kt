/*
 * Holds a phone number as a parcelable form field, keeping the typed value apart from fullNumber,
 * which defaults to that value.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import android.os.Parcelable
import com.dorverel.presentation.compose.ui.shared.FormDataField
import com.dorverel.util.validatePhoneNumber
import kotlinx.parcelize.Parcelize

@Parcelize
data class Whatsapp(
    val value: String,
    val fullNumber: String = value,
    val isError: Boolean = false,
    val isDirty: Boolean = true,
    val xvalue: String = ""
): FormDataField, Parcelable {

    override fun isValid(): Boolean {
        // An empty value counts as valid, so the field may be left blank; otherwise only
        // fullNumber is checked, not value.
        if (value.isEmpty()) return true
        return validatePhoneNumber(fullNumber)
    }
}
