/*
 * Holds one discount offer and carries it across Android Parcels. writeToParcel writes the fields
 * in a fixed order, and the nested Creator, exposed as CREATOR, reads them back in that same
 * order. The two sequences must match field for field, because adding, removing or reordering a
 * field on one side shifts every later value.
 */
package com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list

import android.os.Parcel
import android.os.Parcelable

data class AllDiscountsMainOffer(
    val id: Int = 0,
    val isOfferVerified: String = "",
    val offerType: Int = 0,
    val oldPrice: Int = 0,
    val newPrice: Int = 0,
    val productName: String = "",
    val offerDetails: String = "",
    val discount: Int = 0,
    val placeId: Int = 0,
    val userId: Int = 0,
    val startDate: String = "",
    val endDate: String = "",
    val mainOfferOrder: Int = 0,
    val insertDate: String = "",
    val mainOffer: Boolean = false,
    val laravelThroughKey: Int = 0,
    val places: List<Int> = listOf(),
    val offerImage: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(isOfferVerified)
        parcel.writeInt(offerType)
        parcel.writeInt(oldPrice)
        parcel.writeInt(newPrice)
        parcel.writeString(productName)
        parcel.writeString(offerDetails)
        parcel.writeInt(discount)
        parcel.writeInt(placeId)
        parcel.writeInt(userId)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeInt(mainOfferOrder)
        parcel.writeString(insertDate)
        // The Boolean is stored as an Int: true becomes 1 and false becomes 0; the reader treats
        // any non-zero value as true.
        parcel.writeInt(if (mainOffer) 1 else 0)
        parcel.writeInt(laravelThroughKey)
        // The count comes first so the reader knows how many Ints follow; for example, places [4,
        // 9] is written as 2, 4, 9.
        parcel.writeInt(places.size)
        places.forEach { parcel.writeInt(it) }
        // offerImage is the only nullable field, so its read below has no non-null assertion and a
        // null round-trips as null.
        parcel.writeString(offerImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AllDiscountsMainOffer> {
        override fun createFromParcel(parcel: Parcel): AllDiscountsMainOffer {
            val id = parcel.readInt()
            // These non-null assertions hold because the matching properties have non-nullable
            // types, so writeToParcel never writes null for them.
            val isOfferVerified = parcel.readString()!!
            val offerType = parcel.readInt()
            val oldPrice = parcel.readInt()
            val newPrice = parcel.readInt()
            val productName = parcel.readString()!!
            val offerDetails = parcel.readString()!!
            val discount = parcel.readInt()
            val placeId = parcel.readInt()
            val userId = parcel.readInt()
            val startDate = parcel.readString()!!
            val endDate = parcel.readString()!!
            val mainOfferOrder = parcel.readInt()
            val insertDate = parcel.readString()!!
            val mainOffer = parcel.readInt() != 0
            val laravelThroughKey = parcel.readInt()
            val placesSize = parcel.readInt()
            // The list is presized with the count written before the elements.
            val places = ArrayList<Int>(placesSize)
            repeat(placesSize) { places.add(parcel.readInt()) }
            val offerImage = parcel.readString()

            return AllDiscountsMainOffer(
                id, isOfferVerified, offerType, oldPrice, newPrice, productName, offerDetails,
                discount, placeId, userId, startDate, endDate, mainOfferOrder, insertDate,
                mainOffer, laravelThroughKey, places, offerImage
            )
        }

        override fun newArray(size: Int): Array<AllDiscountsMainOffer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField turns CREATOR into a plain static field, which is where Android looks up a
         * Parcelable's creator by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AllDiscountsMainOffer> = Creator()
    }
}
