/*
 * Carries one cart add-on's type, name and quantity through Android Parcels, for example inside an
 * Intent or Bundle; CREATOR rebuilds each instance through the Parcel constructor.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import android.os.Parcel
import android.os.Parcelable

data class AddOnDetails(
    val addOnType: String,
    val addOnName: String,
    val quantity: Int
) : Parcelable {
    /**
     * Must read string, string, int in the same order writeToParcel writes them; a null string
     * read here throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addOnType)
        parcel.writeString(addOnName)
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddOnDetails> {
        override fun createFromParcel(parcel: Parcel): AddOnDetails {
            return AddOnDetails(parcel)
        }

        override fun newArray(size: Int): Array<AddOnDetails?> {
            return arrayOfNulls(size)
        }
    }
}
