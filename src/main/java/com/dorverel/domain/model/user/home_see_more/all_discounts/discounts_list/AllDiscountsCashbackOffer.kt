/*
 * Holds one cashback offer and lets it pass between Android components by flattening it into a
 * Parcel. writeToParcel writes the fields in a fixed sequence, and Creator.createFromParcel reads
 * them back in exactly that sequence, so adding, removing or reordering a field means changing
 * both sides together. The platform finds the Creator through the static CREATOR field.
 */
package com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list

import android.os.Parcel
import android.os.Parcelable

data class AllDiscountsCashbackOffer(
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
    val offerImage: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(isOfferVerified)
        out.writeInt(offerType)
        out.writeInt(discount)
        out.writeInt(placeId)
        out.writeInt(userId)
        out.writeString(startDate)
        out.writeString(endDate)
        out.writeInt(mainOfferOrder)
        out.writeString(insertDate)
        // The boolean goes into the Parcel as an int (1 or 0), and the reader treats any nonzero
        // value as true.
        out.writeInt(if (mainOffer) 1 else 0)
        out.writeDouble(oldPrice)
        out.writeDouble(newPrice)
        out.writeInt(laravelThroughKey)
        // The places list is written with its length first, so the reader knows how many ints
        // follow; for example, [4, 9] is written as 2, 4, 9.
        out.writeInt(places.size)
        places.forEach { out.writeInt(it) }
        out.writeString(offerImage)
    }

    class Creator : Parcelable.Creator<AllDiscountsCashbackOffer> {
        /**
         * The !! checks expect every string slot to be non-null, which holds because writeToParcel
         * only writes the non-null String properties.
         */
        override fun createFromParcel(parcel: Parcel): AllDiscountsCashbackOffer = AllDiscountsCashbackOffer(
            id = parcel.readInt(),
            isOfferVerified = parcel.readString()!!,
            offerType = parcel.readInt(),
            discount = parcel.readInt(),
            placeId = parcel.readInt(),
            userId = parcel.readInt(),
            startDate = parcel.readString()!!,
            endDate = parcel.readString()!!,
            mainOfferOrder = parcel.readInt(),
            insertDate = parcel.readString()!!,
            mainOffer = parcel.readInt() != 0,
            oldPrice = parcel.readDouble(),
            newPrice = parcel.readDouble(),
            laravelThroughKey = parcel.readInt(),
            places = mutableListOf<Int>().apply {
                // This reads the count, then that many ints. A count of zero gives an empty list.
                repeat(parcel.readInt()) { add(parcel.readInt()) }
            },
            offerImage = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<AllDiscountsCashbackOffer?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllDiscountsCashbackOffer> = Creator()
    }
}
