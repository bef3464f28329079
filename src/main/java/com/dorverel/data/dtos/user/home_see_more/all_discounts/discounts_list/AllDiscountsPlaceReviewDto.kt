/*
 * Holds one review record (ids, rating and two timestamp strings) decoded by Moshi from the JSON
 * keys named in each @Json, and lets it be passed between Android components through a Parcel. The
 * Parcel constructor and writeToParcel must agree on field order: four nullable ints, each as a
 * 0/1 flag with the value after it, then two strings. Changing one side without the other shifts
 * every later read.
 */
package com.dorverel.data.dtos.user.home_see_more.all_discounts.discounts_list

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AllDiscountsPlaceReviewDto(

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

) : Parcelable {
    // Nullable ints are stored as a presence flag (0 = null, 1 = value follows) and then the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, id = 5 writes 1 then 5, while a null id writes only 0, so the reader skips
        // the value read.
        id?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        placeId?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        userId?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        rate?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        // Parcel strings carry null themselves, so the timestamps need no presence flag.
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
    }

    /**
     * Returning 0 marks that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the CREATOR name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AllDiscountsPlaceReviewDto> {
        override fun createFromParcel(parcel: Parcel): AllDiscountsPlaceReviewDto {
            return AllDiscountsPlaceReviewDto(parcel)
        }

        override fun newArray(size: Int): Array<AllDiscountsPlaceReviewDto?> {
            return arrayOfNulls(size)
        }
    }
}
