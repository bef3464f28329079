/*
 * Parcels a place's distance, id, favourite flag, main offer and rating in one field order shared
 * by writeToParcel and the private Parcel constructor.
 */
package com.dorverel.data.dtos.user.see_more_prepare_order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Place(
    @Json(name = "distance") val distance: Double? = 0.0,
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "is_favor") val isFavor: Boolean? = false,
    @Json(name = "main_offer") val mainOffer: MainOffer? = MainOffer(),
    @Json(name = "review_average") val reviewAverage: Int? = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Place> = object : Parcelable.Creator<Place> {
            override fun createFromParcel(source: Parcel): Place = Place(source)
            override fun newArray(size: Int): Array<Place?> = arrayOfNulls(size)
        }
    }

    /**
     * isFavor uses two ints: the presence flag, then 1 for true or 0 for false. True is stored as
     * 1, 1, false as 1, 0, and null as a single 0.
     */
    private constructor(source: Parcel) : this(
        distance = source.takeIf { it.readInt() != 0 }?.readDouble(),
        id = source.takeIf { it.readInt() != 0 }?.readInt(),
        isFavor = source.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 },
        mainOffer = source.takeIf { it.readInt() != 0 }?.let { MainOffer.CREATOR.createFromParcel(it) },
        reviewAverage = source.takeIf { it.readInt() != 0 }?.readInt()
    )

    override fun writeToParcel(write: Parcel, flags: Int) {
        // After its flag, distance is the only value written with writeDouble, so the reader must
        // call readDouble at exactly this point.
        if (distance == null) write.writeInt(0) else {
            write.writeInt(1)
            write.writeDouble(distance)
        }
        if (id == null) write.writeInt(0) else {
            write.writeInt(1)
            write.writeInt(id)
        }
        if (isFavor == null) write.writeInt(0) else {
            write.writeInt(1)
            write.writeInt(if (isFavor) 1 else 0)
        }
        // reviewAverage is found only if MainOffer's writeToParcel and its CREATOR consume the
        // same data.
        if (mainOffer == null) write.writeInt(0) else {
            write.writeInt(1)
            mainOffer.writeToParcel(write, flags)

        }
        if (reviewAverage == null) write.writeInt(0) else {
            write.writeInt(1)
            write.writeInt(reviewAverage)
        }
    }

    override fun describeContents() = 0
}
