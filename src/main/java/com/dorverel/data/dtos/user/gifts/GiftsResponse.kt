/*
 * Wraps the JSON envelope of a gift request, mapping the "data" object to a single Gift alongside
 * message, status and timestamp. It is Parcelable by hand: writeToParcel and the Parcel
 * constructor use the same field order and a 0/1 presence flag before the nullable Gift and
 * status.
 */
package com.dorverel.data.dtos.user.gifts

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class GiftsResponse(
    @Json(name = "data")
    val gift: Gift? = Gift(),
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "status")
    val status: Int? = 0,
    @Json(name = "timestamp")
    val timestamp: String? = ""
) : Parcelable {
    // Nullable non-string values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A 0 flag means gift was null and nothing follows; otherwise the Gift's own bytes
            // follow and are read by its creator.
            if (it == 0) null else {
                parcelableCreator<Gift>().createFromParcel(parcel)
            }
        },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (gift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Gift writes its fields inline, so its layout must match what its creator reads.
            gift.writeToParcel(parcel, flags)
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

    companion object CREATOR : Parcelable.Creator<GiftsResponse> {
        override fun createFromParcel(parcel: Parcel): GiftsResponse {
            return GiftsResponse(parcel)
        }

        override fun newArray(size: Int): Array<GiftsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
