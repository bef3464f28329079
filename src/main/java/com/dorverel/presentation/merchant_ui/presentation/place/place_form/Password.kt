/*
 * Holds a password form field together with its confirmation entry. The field is valid when the
 * password has at least eight characters and equals the confirmation. An error is shown only once
 * isError is set. The fields are parcelled as two strings, two int flags and a string, and Creator
 * reads them back in that order.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.presentation.compose.ui.shared.FormDataField

data class Password(
    val value: String,
    val confirm: String,
    val isError: Boolean = false,
    val isDirty: Boolean = true,
    val xvalue: String = ""
) : FormDataField, Parcelable {

    /**
     * The check length > 7 means at least eight characters. For example, "abcdefgh" with an
     * identical confirmation passes, while "abcdefg" fails.
     */
    override fun isValid(): Boolean = value.length > 7 && value == confirm

    /**
     * The condition is the negation of isValid, gated by isError, so an invalid password stays
     * silent until isError is set.
     */
    fun showPasswordError() = isError && (value.length < 8 || value != confirm)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Password> = Creator()
    }

    class Creator : Parcelable.Creator<Password> {
        /**
         * The reads mirror writeToParcel field for field. Any nonzero int decodes as true.
         */
        override fun createFromParcel(parcel: Parcel) = Password(
            value = parcel.readString()!!,
            confirm = parcel.readString()!!,
            isError = parcel.readInt() != 0,
            isDirty = parcel.readInt() != 0,
            xvalue = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Password>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(confirm)
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeInt(if (isDirty) 1 else 0)
        parcel.writeString(xvalue)
    }
}
