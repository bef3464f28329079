/*
 * Wraps a reply made of a TopPlace under the data key plus message, status and timestamp, and lets
 * it travel between Android components in a Parcel. A Parcel carries no field names, so
 * writeToParcel and the Parcel constructor must handle the fields in the same order with the same
 * presence flags. TopPlace writes its own fields inline between the flag for data and the message
 * string.
 */
package com.dorverel.data.dtos.user.top_places

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class PlacesResponse(
    @Json(name = "data")
    val topPlace: TopPlace? = null,
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "status")
    val status: Int? = 0,
    @Json(name = "timestamp")
    val timestamp: String? = ""
) : Parcelable {
    /**
     * Reads topPlace, message, status and timestamp in write order; status 200 arrives as ints 1
     * then 200, while a null status arrives as a lone 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TopPlace.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    )

    // Nullable non-string fields are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (topPlace == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            topPlace.writeToParcel(parcel, flags)
        }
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

    companion object CREATOR : Parcelable.Creator<PlacesResponse> {
        override fun createFromParcel(parcel: Parcel): PlacesResponse {
            return PlacesResponse(parcel)
        }

        override fun newArray(size: Int): Array<PlacesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
