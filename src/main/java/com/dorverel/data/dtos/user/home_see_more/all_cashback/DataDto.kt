/*
 * Bundles a list of cashback places with total and lastPage counts, decoded by Moshi and passed as
 * a Parcelable. The constructor must read the three fields in the order writeToParcel wrote them,
 * and each place relies on CashbackPlaceDto's own Parcelable code.
 */
package com.dorverel.data.dtos.user.home_see_more.all_cashback

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DataDto(
    @Json(name = "places") val places: List<CashbackPlaceDto>? = null,
    @Json(name = "total") val total: Int? = null,
    @Json(name = "lastPage") val lastPage: Int? = null
) : Parcelable {
    // Nullable values are stored as a 0/1 presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<CashbackPlaceDto>(size)
            for (i in 0 until size) {
                // Each element is read with CashbackPlaceDto.CREATOR and must consume exactly what
                // place.writeToParcel wrote, or total and lastPage are read from the wrong
                // position.
                list.add(CashbackPlaceDto.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 then 0, so the two stay distinct
        // after a round trip.
        if (places == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(places.size)
            for (place in places) {
                place.writeToParcel(parcel, flags)
            }
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        if (lastPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastPage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild a DataDto, nested places included, from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DataDto> {
        override fun createFromParcel(parcel: Parcel): DataDto {
            return DataDto(parcel)
        }

        override fun newArray(size: Int): Array<DataDto?> {
            return arrayOfNulls(size)
        }
    }
}
