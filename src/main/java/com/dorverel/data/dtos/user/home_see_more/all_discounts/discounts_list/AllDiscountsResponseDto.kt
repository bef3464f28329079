/*
 * Wraps a response's status, message, timestamp and nested AllDiscountsDataDto payload, mapped
 * from JSON by Moshi and passable through a Parcel. writeToParcel writes status as a flag and int,
 * then two strings, then a flag and the nested object's own fields. The Parcel constructor reads
 * in that order and hands the same parcel to the nested CREATOR at the point where those fields
 * begin.
 */
package com.dorverel.data.dtos.user.home_see_more.all_discounts.discounts_list

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AllDiscountsResponseDto(

    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "timestamp")
    val timestamp: String? = null,
    @Json(name = "data")
    val data: AllDiscountsDataDto? = null

) : Parcelable {
    // Nullable values are stored as a presence flag (0 = null, 1 = value follows) and then the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else AllDiscountsDataDto.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        status?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        dest.writeString(message)
        dest.writeString(timestamp)
        // The nested object is written inline with no class name, so reading depends on
        // AllDiscountsDataDto reading back exactly what its writeToParcel put here.
        data?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AllDiscountsResponseDto> {
        override fun createFromParcel(parcel: Parcel): AllDiscountsResponseDto {
            return AllDiscountsResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<AllDiscountsResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
