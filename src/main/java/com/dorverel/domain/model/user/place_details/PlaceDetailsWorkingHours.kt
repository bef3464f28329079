/*
 * Writes one working-hours entry into a Parcel as twelve values and rebuilds it from them in the
 * same sequence. Strings and Ints are written directly, and the three Booleans are stored as Ints.
 * Reading is positional into the constructor, so adding or moving a field means changing the
 * write, the read and the parameter order together.
 */
package com.dorverel.domain.model.user.place_details

import android.os.Parcel
import android.os.Parcelable

/**
 * Working hours information
 */
data class PlaceDetailsWorkingHours(
    val closeTime: String = "",
    val day: Int = 0,
    val id: Int = 0,
    val is24h: Boolean = false,
    val isClosed: String = "",
    val isClosedBool: Boolean = false,
    val isClosedNow: Boolean = false,
    val isSecondPeriod: Int = 0,
    val openTime: String = "",
    val placeId: Int = 0,
    val secondCloseTime: String = "",
    val secondOpenTime: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(closeTime)
        parcel.writeInt(day)
        parcel.writeInt(id)
        // Booleans are encoded as 1 or 0; for example, is24h = true writes 1, and createFromParcel
        // turns it back into true with readInt() != 0.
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

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceDetailsWorkingHours> {
        override fun createFromParcel(parcel: Parcel): PlaceDetailsWorkingHours {
            return PlaceDetailsWorkingHours(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PlaceDetailsWorkingHours?> {
            return arrayOfNulls(size)
        }
    }
}
