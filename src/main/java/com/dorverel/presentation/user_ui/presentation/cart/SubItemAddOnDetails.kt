/*
 * Holds one add-on entry of a cart sub-item and makes it Parcelable by hand, with writeToParcel
 * and CREATOR mirroring the same four-field order.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import android.os.Parcel
import android.os.Parcelable

data class SubItemAddOnDetails(
    val title: String,
    val addOnType: String,
    val addOnName: String,
    val quantity: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(addOnType)
        dest.writeString(addOnName)
        dest.writeInt(quantity)
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<SubItemAddOnDetails> {
        /**
         * Reads must follow the exact write order above, and each !! throws if the parcel holds a
         * null string.
         */
        override fun createFromParcel(parcel: Parcel) =
            SubItemAddOnDetails(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int): Array<SubItemAddOnDetails?> = arrayOfNulls(size)
    }
}
