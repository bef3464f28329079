/*
 * Holds one day's opening hours for a place, including an optional second open and close period,
 * and flattens them into an Android Parcel. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, with each Boolean stored as an Int of 1 or 0. The CREATOR
 * companion rebuilds instances through that constructor.
 */
package com.dorverel.util

import android.os.Parcel
import android.os.Parcelable

data class PlaceDetailsWorkingHoursNew(
    val closeTime: String? = null,
    val day: Int = 0,
    val id: Int = 0,
    val is24h: Boolean = false,
    val isClosed: String = "",
    val isClosedBool: Boolean = false,
    val isClosedNow: Boolean = false,
    val isSecondPeriod: Int = 0,
    val openTime: String? = null,
    val placeId: Int = 0,
    val secondCloseTime: String? = null,
    val secondOpenTime: String? = null
):Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value into the wrong property. isClosed is asserted non-null, which holds
     * for parcels written here because that property cannot be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(closeTime)
        parcel.writeInt(day)
        parcel.writeInt(id)
        parcel.writeInt(if (is24h) 1 else 0)
        parcel.writeString(isClosed)
        parcel.writeInt(if (isClosedBool) 1 else 0)
        parcel.writeInt(if (isClosedNow) 1 else 0)
        parcel.writeInt(isSecondPeriod)
        parcel.writeString(openTime)
        parcel.writeInt(placeId)
        parcel.writeString(secondCloseTime)
        parcel.writeString(secondOpenTime)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceDetailsWorkingHoursNew> {
        override fun createFromParcel(parcel: Parcel): PlaceDetailsWorkingHoursNew {
            return PlaceDetailsWorkingHoursNew(parcel)
        }

        override fun newArray(size: Int): Array<PlaceDetailsWorkingHoursNew?> {
            return arrayOfNulls(size)
        }
    }
}
