/*
 * Holds a list of places with its total and lastPage values, decoded by Moshi and passed between
 * Android components as a Parcelable. The Parcel constructor must read values in exactly the order
 * writeToParcel writes them: a flag and value for lastPage, then a flag, the size and each Place
 * in list order, then a flag and value for total.
 */
package com.dorverel.data.dtos.user.top_places

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class TopPlace(
    @Json(name = "lastPage")
    val lastPage: Int? = 0,
    @Json(name = "places")
    val places: List<Place>? = listOf(),
    @Json(name = "total")
    val total: Int? = 0
): Parcelable {
    /**
     * Rebuilds places by calling Place.CREATOR once per element, so a two-item list written as 1,
     * 2 and both places is read back as the same two ints before the elements.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Place.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    // Each nullable field is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (lastPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastPage)
        }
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
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopPlace> {
        override fun createFromParcel(parcel: Parcel): TopPlace {
            return TopPlace(parcel)
        }

        override fun newArray(size: Int): Array<TopPlace?> {
            return arrayOfNulls(size)
        }
    }
}
