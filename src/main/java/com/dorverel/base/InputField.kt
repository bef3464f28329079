/*
 * A parcelable form field that pairs a value with a validation predicate, which by default accepts
 * any value.
 */
package com.dorverel.base

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class InputField<T>(
    val value: @RawValue T,
    val validation: (field: T) -> Boolean = { true }
) : InputDataField {
    override fun isValid(): Boolean = validation(value)

    override fun isError(): Boolean = !isValid()

    // A value whose text is empty, such as "", shows no error even when validation fails.
    override fun showInputErrorInUi(): Boolean = value.toString().isNotEmpty() && isError()
}
