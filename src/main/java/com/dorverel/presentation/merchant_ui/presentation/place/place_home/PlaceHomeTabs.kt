/*
 * Three tab values made Parcelable by hand, with each constant written to the Parcel as its name
 * string.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import android.os.Parcel
import android.os.Parcelable

enum class PlaceHomeTabs: Parcelable {
    Orders,
    PreviousOrders,
    Statistics;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PlaceHomeTabs> {
        override fun createFromParcel(parcel: Parcel): PlaceHomeTabs {
            // Reads back the name that writeToParcel stored. A null string throws at !!, and a
            // name with no matching constant makes valueOf throw IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PlaceHomeTabs?> {
            return arrayOfNulls(size)
        }
    }
}
