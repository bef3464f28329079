/*
 * Wraps a favourites Data page with message, status and timestamp so it can pass through an
 * Android Parcel. The nested Data is written inline first, then the three scalar fields, and
 * CREATOR reads them in the same sequence.
 */
package com.dorverel.domain.model.user.settings.favourites

import android.os.Parcel
import android.os.Parcelable

data class FavouritePlacesResponse(
    val data: Data = Data(),
    val message: String = "",
    val status: Int = 0,
    val timestamp: String = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FavouritePlacesResponse> {
        override fun createFromParcel(parcel: Parcel): FavouritePlacesResponse {
            return FavouritePlacesResponse(
                Data.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<FavouritePlacesResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Data's fields are written directly rather than as a tagged parcelable, which is why
        // createFromParcel calls Data.createFromParcel at this same position.
        data.writeToParcel(parcel, flags)
        parcel.writeString(message)
        parcel.writeInt(status)
        parcel.writeString(timestamp)
    }
}
