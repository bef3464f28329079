/*
 * Carries a record with ids for a user and a place, a rate and two timestamps, decoded from
 * snake_case JSON keys through Moshi @Json names and passed between Android components as a
 * Parcelable. The secondary constructor reads back exactly the sequence that writeToParcel emits.
 * CREATOR hands each parcel to that constructor.
 */
package com.dorverel.data.dtos.user.favourite_new

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class FavouritePlacesReviewItemDto(
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "user_id") val userId: Int? = null,
    @Json(name = "rate") val rate: Int? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "place_id") val placeId: Int? = null
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Four of the six fields are nullable Ints, and each is written as a 0 flag or as a 1 flag
     * plus the value, so rate = 4 with userId null emits 0, then 1, 4 after updatedAt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updatedAt)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rate)
        }
        parcel.writeString(createdAt)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (placeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(placeId)
        }
    }

    /**
     * Reports 0, meaning no special objects such as file descriptors are flattened.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances from a parcel and allocates typed arrays of null slots for the framework
     * to fill.
     */
    companion object CREATOR : Parcelable.Creator<FavouritePlacesReviewItemDto> {
        override fun createFromParcel(parcel: Parcel): FavouritePlacesReviewItemDto {
            return FavouritePlacesReviewItemDto(parcel)
        }

        override fun newArray(size: Int): Array<FavouritePlacesReviewItemDto?> {
            return arrayOfNulls(size)
        }
    }
}
