/*
 * Immutable field holding a value, error and dirty flags, and a predicate; validity is checked on
 * demand and defaults to true.
 */
package com.dorverel.presentation.compose.ui.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import java.io.Serializable

@Parcelize
data class FormField<T>(
    val value: @RawValue T,
    val isError: Boolean = false,
    val isDirty: Boolean = true,
    val validation: (T) -> Boolean = { true }
) : FormDataField, Parcelable, Serializable {

    override fun isValid(): Boolean {
        return validation(value)
    }
}
