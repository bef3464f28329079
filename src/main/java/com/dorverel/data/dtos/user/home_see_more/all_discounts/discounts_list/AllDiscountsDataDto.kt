/*
 * Carries one page of discount places with its total and lastPage counts, decoded by Moshi and
 * passed between Android components as a Parcelable. Each of the three values sits in the parcel
 * behind a presence int. The list nests every place's own parcel data inline, so the constructor
 * must read in the same order writeToParcel writes.
 */
package com.dorverel.data.dtos.user.home_see_more.all_discounts.discounts_list

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class AllDiscountsDataDto(
    @Json(name = "places") val places: List<AllDiscountsPlaceDto>? = null,
    @Json(name = "total") val total: Int? = null,
    @Json(name = "lastPage") val lastPage: Int? = null,
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // After the flag and size, each place is rebuilt by the Creator that parcelableCreator
            // returns for AllDiscountsPlaceDto, reading the bytes that place's writeToParcel
            // wrote. A size of 3 means three such records back to back.
            if (it == 0) null else ArrayList<AllDiscountsPlaceDto>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(parcelableCreator<AllDiscountsPlaceDto>().createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    /**
     * Writes places before total and lastPage because the constructor reads them in that order.
     * flags is passed unchanged to each place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (places != null) {
            parcel.writeInt(1)
            parcel.writeInt(places.size)
            places.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        if (total != null) {
            parcel.writeInt(1)
            parcel.writeInt(total)
        } else {
            parcel.writeInt(0)
        }
        if (lastPage != null) {
            parcel.writeInt(1)
            parcel.writeInt(lastPage)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllDiscountsDataDto> {
        override fun createFromParcel(parcel: Parcel): AllDiscountsDataDto {
            return AllDiscountsDataDto(parcel)
        }

        override fun newArray(size: Int): Array<AllDiscountsDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
