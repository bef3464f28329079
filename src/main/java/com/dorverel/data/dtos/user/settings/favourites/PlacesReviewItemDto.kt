/*
 * Holds one review entry decoded by Moshi, where each @Json annotation maps a snake_case JSON key
 * onto a property, and every property defaults to null when its key is absent. The object can also
 * be passed between Android components as a Parcelable. writeToParcel flattens it, and the Parcel
 * constructor, reached through CREATOR, rebuilds it, so both must walk the fields in the same
 * order.
 */
package com.dorverel.data.dtos.user.settings.favourites

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PlacesReviewItemDto(
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "rate")
    val rate: Int? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "place_id")
    val placeId: Int? = null
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Writes the fields in the exact order the Parcel constructor reads them. For example, rate =
     * 4 becomes the ints 1, 4, while a null rate becomes a single 0, so swapping any two blocks
     * shifts every later read.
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlacesReviewItemDto> {
        override fun createFromParcel(parcel: Parcel): PlacesReviewItemDto {
            return PlacesReviewItemDto(parcel)
        }

        override fun newArray(size: Int): Array<PlacesReviewItemDto?> {
            return arrayOfNulls(size)
        }
    }
}
