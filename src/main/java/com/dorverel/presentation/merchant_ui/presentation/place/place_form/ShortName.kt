/*
 * Holds a short name as a parcelable form field with error and dirty flags.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import android.os.Parcelable
import com.dorverel.presentation.compose.ui.shared.FormDataField
import com.dorverel.util.isStringValid
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShortName(
    val value: String,
    val isError: Boolean = false,
    val isDirty: Boolean = true,
    val xvalue: String = ""
) : FormDataField, Parcelable {
    /**
     * Needs two or more characters that also pass isStringValid; for example "A" fails on length,
     * so isStringValid is never called for it.
     */
    override fun isValid(): Boolean = value.isNotEmpty() && value.length >= 2 && isStringValid(value)
}
