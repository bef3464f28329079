/*
 * Wraps a reply of message, status and timestamp, mapped from JSON by Moshi @Json names, and makes
 * it Parcelable. The two strings are written around the flagged status, and the secondary
 * constructor must read them back in the same message, status, timestamp order.
 */
package com.dorverel.data.dtos.user.favourite_new

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class FavouriteResponseDto(
    @Json(name = "message") val message: String? = null,
    @Json(name = "status") val status: Int? = null,
    @Json(name = "timestamp") val timestamp: String? = null
) : Parcelable {
    // The nullable status is stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * A null status writes a single 0, while status = 200 writes 1 then 200.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Supplies createFromParcel and typed null arrays for the platform.
     */
    companion object CREATOR : Parcelable.Creator<FavouriteResponseDto> {
        override fun createFromParcel(parcel: Parcel): FavouriteResponseDto {
            return FavouriteResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<FavouriteResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
