/*
 * Holds one cashback offer, with its prices, dates and the list of place ids it applies to, and
 * makes it Parcelable. The secondary constructor reads the fields in the same sequence
 * writeToParcel writes them, and CREATOR delegates to that constructor, so the two must change
 * together.
 */
package com.dorverel.domain.model.user.home_see_more.all_cashback

import android.os.Parcel
import android.os.Parcelable

data class CashbackValidOffer(
    val id: Int = 0,
    val isOfferVerified: String = "",
    val offerType: Int = 0,
    val discount: Int = 0,
    val placeId: Int = 0,
    val userId: Int = 0,
    val startDate: String = "",
    val endDate: String = "",
    val mainOfferOrder: Int = 0,
    val insertDate: String = "",
    val mainOffer: Boolean = false,
    val oldPrice: Double = 0.0,
    val newPrice: Double = 0.0,
    val laravelThroughKey: Int = 0,
    val places: List<Int> = emptyList(),
    val offerImage: String = ""
) : Parcelable {
    /**
     * Reads must mirror writeToParcel by position; each !! throws if a string slot held null, and
     * the non-null string fields written here never produce one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        mutableListOf<Int>().apply {
            // The list is length-prefixed: places [4, 9] was written as 2, 4, 9, so count is 2 and
            // two ints are read before offerImage.
            val count = parcel.readInt()
            repeat(count) { add(parcel.readInt()) }
        },
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(isOfferVerified)
        parcel.writeInt(offerType)
        parcel.writeInt(discount)
        parcel.writeInt(placeId)
        parcel.writeInt(userId)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeInt(mainOfferOrder)
        parcel.writeString(insertDate)
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (mainOffer) 1 else 0)
        parcel.writeDouble(oldPrice)
        parcel.writeDouble(newPrice)
        parcel.writeInt(laravelThroughKey)
        // Writing the size first tells the reader how many ints belong to places, and an empty
        // list writes just 0.
        parcel.writeInt(places.size)
        places.forEach { parcel.writeInt(it) }
        parcel.writeString(offerImage)
    }

    companion object CREATOR : Parcelable.Creator<CashbackValidOffer> {
        override fun createFromParcel(parcel: Parcel): CashbackValidOffer {
            return CashbackValidOffer(parcel)
        }

        override fun newArray(size: Int): Array<CashbackValidOffer?> {
            return arrayOfNulls(size)
        }
    }
}
