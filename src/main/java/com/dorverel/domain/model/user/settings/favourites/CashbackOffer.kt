/*
 * Holds one cashback offer and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel writes every field in declaration order, encoding the boolean as an
 * int and the places list as a count followed by its elements. CREATOR reads that same sequence
 * back to rebuild the object. Adding, removing or reordering a field needs matching changes in
 * both methods, or later reads pick up the wrong values.
 */
package com.dorverel.domain.model.user.settings.favourites

import android.os.Parcel
import android.os.Parcelable

data class CashbackOffer(
    val endDate: String = "",
    val laravelThroughKey: Int = 0,
    val oldPrice: Double = 0.0,
    val discount: Double = 0.0,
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
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashbackOffer> = object : Parcelable.Creator<CashbackOffer> {
            override fun createFromParcel(parcel: Parcel): CashbackOffer {
                // Fields are read in the same order writeToParcel writes them
                val endDate = parcel.readString()!!
                val laravelThroughKey = parcel.readInt()
                val oldPrice = parcel.readDouble()
                val discount = parcel.readDouble()
                val newPrice = parcel.readDouble()
                val mainOfferOrder = parcel.readInt()
                // Any nonzero int becomes true, matching the 1/0 encoding used when writing.
                val mainOffer = parcel.readInt() != 0
                // The count comes before the elements: places [3, 7] is stored as 2, 3, 7, so this
                // reads 2 and the loop then reads two ints; a count of 0 yields an empty list.
                val placesSize = parcel.readInt()
                val places = ArrayList<Int>(placesSize)
                for (i in 0 until placesSize) {
                    places.add(parcel.readInt())
                }
                val userId = parcel.readInt()
                val isOfferVerified = parcel.readString()!!
                val insertdate = parcel.readString()!!
                val id = parcel.readInt()
                val offerImage = parcel.readString()!!
                val offerType = parcel.readInt()
                val placeId = parcel.readInt()
                val startDate = parcel.readString()!!
                return CashbackOffer(
                    endDate, laravelThroughKey, oldPrice, discount, newPrice, mainOfferOrder, mainOffer,
                    places, userId, isOfferVerified, insertdate, id, offerImage, offerType, placeId, startDate
                )
            }

            override fun newArray(size: Int): Array<CashbackOffer?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(endDate)
            writeInt(laravelThroughKey)
            writeDouble(oldPrice)
            writeDouble(discount)
            writeDouble(newPrice)
            writeInt(mainOfferOrder)
            writeInt(if (mainOffer) 1 else 0)
            // The size is written first so the reader knows how many ints follow.
            writeInt(places.size)
            for (i in places) {
                writeInt(i)
            }
            writeInt(userId)
            writeString(isOfferVerified)
            writeString(insertdate)
            writeInt(id)
            writeString(offerImage)
            writeInt(offerType)
            writeInt(placeId)
            writeString(startDate)

        }
    }
}
