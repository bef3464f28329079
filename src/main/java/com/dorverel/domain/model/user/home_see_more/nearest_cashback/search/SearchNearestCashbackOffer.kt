/*
 * Holds one offer record and carries it across an Android Parcel: writeToParcel flattens the
 * sixteen fields, and the Parcel constructor, reached through CREATOR, rebuilds them. A Parcel
 * keeps no field names, so both sides must list the fields in the same order with the same types.
 * The places list travels as a count followed by that many ints, and the Boolean travels as an
 * int.
 */
package com.dorverel.domain.model.user.home_see_more.nearest_cashback.search

import android.os.Parcel
import android.os.Parcelable

data class SearchNearestCashbackOffer(
    val endDate: String = "",
    val laravelThroughKey: Int = 0,
    val oldPrice: Double = 0.0,
    val discount: Int = 0,
    val newPrice: Double = 0.0,
    val mainOfferOrder: Int = 0,
    val mainOffer: Boolean = false,
    val places: List<Int> = listOf(),
    val userId: Int = 0,
    val isOfferVerified: String = "",
    val insertdate: String = "",
    val id: Int = 0,
    val offerImage: String = "",
    val offerType: Int = 0,
    val placeId: Int = 0,
    val startDate: String = ""
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The !! on each string
     * throws if a null was written, which cannot happen when the data comes from this class's
     * non-null fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt() != 0,
        mutableListOf<Int>().apply {
            // The count is read once to build the range, then each step reads one element; with a
            // count of 2, two more ints are read before userId.
            for (i in 0 until parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endDate)
        parcel.writeInt(laravelThroughKey)
        parcel.writeDouble(oldPrice)
        parcel.writeInt(discount)
        parcel.writeDouble(newPrice)
        parcel.writeInt(mainOfferOrder)
        // Encoded as 1 or 0; reading back with != 0 turns any nonzero int into true.
        parcel.writeInt(if (mainOffer) 1 else 0)
        parcel.writeInt(places.size)
        for (place in places) parcel.writeInt(place)
        parcel.writeInt(userId)
        parcel.writeString(isOfferVerified)
        parcel.writeString(insertdate)
        parcel.writeInt(id)
        parcel.writeString(offerImage)
        parcel.writeInt(offerType)
        parcel.writeInt(placeId)
        parcel.writeString(startDate)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchNearestCashbackOffer> {
        override fun createFromParcel(parcel: Parcel): SearchNearestCashbackOffer {
            return SearchNearestCashbackOffer(parcel)
        }

        override fun newArray(size: Int): Array<SearchNearestCashbackOffer?> {
            return arrayOfNulls(size)
        }
    }
}
