/*
 * Holds one page of nearby cashback search results that Moshi decodes from JSON: the place list, a
 * total and a last page number. It copies that page through an Android Parcel by hand. Each
 * nullable field is written as a flag int, 0 for null and 1 for present, followed by its value,
 * and the Parcel constructor reads the same sequence back in the same order.
 */
package com.dorverel.data.dtos.user.home_see_more.nearest_cashback.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class SearchNearestCashBackDataDto(
    @Json(name = "places") val places: List<SearchNearestCashbackPlacesItemDto>? = null,
    @Json(name = "total") val total: Int? = null,
    @Json(name = "lastPage") val lastPage: Int? = null,
) : Parcelable {
    /**
     * Reading must follow writeToParcel step by step: places = [a, b], total = 40 and lastPage
     * null give 1, 2, a's data, b's data, 1, 40, 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { flag ->
            if (flag == 0) null else {
                val size = parcel.readInt()
                val list = mutableListOf<SearchNearestCashbackPlacesItemDto>()
                repeat(size) {
                    // Each item's creator must consume exactly what that item's writeToParcel
                    // wrote, or total and lastPage are read from the wrong position.
                    list.add(parcelableCreator<SearchNearestCashbackPlacesItemDto>().createFromParcel(parcel))
                }
                list
            }
        },
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() },
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (places == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(places.size)
            places.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (total == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        if (lastPage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(lastPage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchNearestCashBackDataDto> {
        override fun createFromParcel(parcel: Parcel): SearchNearestCashBackDataDto {
            return SearchNearestCashBackDataDto(parcel)
        }

        override fun newArray(size: Int): Array<SearchNearestCashBackDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
