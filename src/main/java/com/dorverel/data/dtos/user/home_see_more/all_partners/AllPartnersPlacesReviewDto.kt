/*
 * Holds one review record read from JSON by Moshi, with `@Json` mapping snake_case keys onto
 * nullable fields, and lets it travel in an Android `Parcel`. `writeToParcel` and
 * `Creator.createFromParcel` must agree on one byte layout: each nullable `Int` is a 0/1 presence
 * flag followed by the value only when the flag is 1, and each `String` is written directly.
 * Adding or reordering a field means changing both methods at the same position.
 */
package com.dorverel.data.dtos.user.home_see_more.all_partners

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class AllPartnersPlacesReviewDto(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "place_id")
    val placeId: Int? = null,
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "rate")
    val rate: Int? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in the order id, placeId, userId, rate, createdAt, updatedAt. For example, id = 5
     * writes 1 then 5, while a null id writes only 0, so the reader must not read a value after
     * it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            if (placeId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(placeId)
            }
            if (userId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(userId)
            }
            if (rate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rate)
            }
            writeString(createdAt)
            writeString(updatedAt)
        }
    }

    class Creator : Parcelable.Creator<AllPartnersPlacesReviewDto> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each flag `readInt` runs before
         * its value `readInt`. That keeps the reads in step with the order `writeToParcel` used.
         */
        override fun createFromParcel(parcel: Parcel): AllPartnersPlacesReviewDto {
            return AllPartnersPlacesReviewDto(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AllPartnersPlacesReviewDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllPartnersPlacesReviewDto> = Creator()
    }
}
