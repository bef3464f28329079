/*
 * Wraps a place-details reply (nested data, message, status and timestamp) so it can travel as a
 * Parcelable. The nested PlaceDetailsDataDto is written inline through its own writeToParcel and
 * read back through the creator that parcelableCreator finds for that type. Each nullable value
 * sits behind a 0/1 presence marker.
 */
package com.dorverel.data.dtos.user.place_details_new

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class PlaceDetailsResponseDto(
    @Json(name = "data") val data: PlaceDetailsDataDto? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "status") val status: Int? = null,
    @Json(name = "timestamp") val timestamp: String? = null
) : Parcelable {
    /**
     * Reads in write order: a marker then data, then message, a marker then status, then
     * timestamp. Any mismatch with writeToParcel misreads everything after it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<PlaceDetailsDataDto>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Data is written directly rather than with writeParcelable, so no class name goes into
        // the parcel and the reader must already know the type.
        if (data == null) parcel.writeInt(0) else {
            parcel.writeInt(1);data.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        if (status == null) parcel.writeInt(0) else {
            parcel.writeInt(1);parcel.writeInt(status)
        }
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceDetailsResponseDto> {
        override fun createFromParcel(parcel: Parcel): PlaceDetailsResponseDto {
            return PlaceDetailsResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<PlaceDetailsResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
