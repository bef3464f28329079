/*
 * Holds an integer id and a name, and flattens them into an Android Parcel as an int followed by a
 * string; createFromParcel reads them back in that same order to rebuild an equal copy.
 */
package com.dorverel.domain.model.orders

import android.os.Parcel
import android.os.Parcelable

data class SubitemItem(
    val id: Int = 0,
    val name: String = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SubitemItem> {
        override fun createFromParcel(parcel: Parcel): SubitemItem {
            return SubitemItem(
                parcel.readInt(), parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubitemItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }
}
