/*
 * Holds one partner offer and lets Android pass it between components as a Parcel. writeToParcel
 * writes the fields one by one, and the Parcel constructor reads them back in the same sequence,
 * so the two must be changed together. The CREATOR companion is the entry point the platform uses
 * to rebuild instances from that constructor, and any string that reads back as null becomes an
 * empty string.
 */
package com.dorverel.domain.model.user.home_see_more.all_partners

import android.os.Parcel
import android.os.Parcelable

data class AllPartnersMainOffer(
    val id: Int = 0,
    val isOfferVerified: String = "",
    val offerType: Int = 0,
    val oldPrice: Double = 0.0,
    val newPrice: Double = 0.0,
    val productName: String = "",
    val offerDetails: String = "",
    val discount: Int = 0,
    val placeId: Int = 0,
    val userId: Int = 0,
    val startDate: String = "",
    val endDate: String = "",
    val mainOfferOrder: Int = 0,
    val insertDate: String = "",
    val places: List<Int> = emptyList(),
    val offerImage: String = ""
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The places list arrives as
     * a count followed by that many ints: for example 2, 7, 9 yields listOf(7, 9).
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        List(parcel.readInt()) { parcel.readInt() },
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(isOfferVerified)
        parcel.writeInt(offerType)
        parcel.writeDouble(oldPrice)
        parcel.writeDouble(newPrice)
        parcel.writeString(productName)
        parcel.writeString(offerDetails)
        parcel.writeInt(discount)
        parcel.writeInt(placeId)
        parcel.writeInt(userId)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeInt(mainOfferOrder)
        parcel.writeString(insertDate)
        // The size must be written before the elements so that List(parcel.readInt()) knows how
        // many ints to read; an empty list writes just 0.
        parcel.writeInt(places.size)
        for (place in places) {
            parcel.writeInt(place)
        }
        // offerImage follows the place ints, so the reader has to consume the whole list before it
        // reaches this string.
        parcel.writeString(offerImage)
    }

    override fun describeContents(): Int = 0

    /**
     * Parcelable looks for a static field named CREATOR, so the companion keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<AllPartnersMainOffer> {
        override fun createFromParcel(parcel: Parcel): AllPartnersMainOffer {
            return AllPartnersMainOffer(parcel)
        }

        override fun newArray(size: Int): Array<AllPartnersMainOffer?> {
            return arrayOfNulls(size)
        }
    }
}
