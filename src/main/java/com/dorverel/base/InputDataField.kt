/*
 * Contract for parcelable form fields that report validity and error display.
 */
package com.dorverel.base

import android.os.Parcelable

sealed interface InputDataField : Parcelable {
    fun isValid(): Boolean
    fun isError(): Boolean
    fun showInputErrorInUi(): Boolean
}
