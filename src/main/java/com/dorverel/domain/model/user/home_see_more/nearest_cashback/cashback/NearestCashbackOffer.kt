/*
 * Holds one cashback offer (prices, discount, dates, image, place ids and flags) and flattens it
 * into an Android Parcel and back, so it can travel between components. Serialization is
 * order-based: writeToParcel emits the fields in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence.
 */
package com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so an offer can be built with no arguments or with only the fields
 * that are known.
 */
data class NearestCashbackOffer(
    val endDate: String = "",
    val laravelThroughKey: Int = 0,
    val oldPrice: Double=0.0,
    val discount: Int = 0,
    val newPrice: Double=0.0,
    val mainOfferOrder: Int = 0,
    val mainOffer: Boolean = false,
    val places: List<Int> = emptyList(),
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
     * Reads values positionally in writeToParcel's order; moving any read or write without
     * mirroring it shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.createIntArray()?.toList() ?: emptyList(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(endDate)
        parcel.writeInt(laravelThroughKey)
        parcel.writeDouble(oldPrice)
        parcel.writeInt(discount)
        parcel.writeDouble(newPrice)
        parcel.writeInt(mainOfferOrder)
        // The flag is stored as 1 or 0; reading treats any nonzero value as true.
        parcel.writeInt(if (mainOffer) 1 else 0)
        // Written as the element count followed by each value
        parcel.writeIntArray(places.toIntArray())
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
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<NearestCashbackOffer> {
        override fun createFromParcel(parcel: android.os.Parcel): NearestCashbackOffer {
            return NearestCashbackOffer(parcel)
        }

        /**
         * Yields empty slots, for example size 3 gives three nulls.
         */
        override fun newArray(size: Int): Array<NearestCashbackOffer?> {
            return arrayOfNulls(size)
        }
    }
}
