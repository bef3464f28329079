/*
 * Holds one offer record with prices, discount, dates, a main-offer flag and a list of place ids,
 * and makes it Parcelable. The secondary constructor mirrors writeToParcel field by field, so
 * adding or reordering a field means changing both together. The list is stored as its length
 * followed by its elements, and the Boolean is stored as 1 or 0.
 */
package com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback

import android.os.Parcel
import android.os.Parcelable

data class CashbackValidOffersItem(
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
     * Rebuilds the object by reading values in the exact order writeToParcel wrote them; any null
     * string read from the parcel throws at the !! assertion.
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
            // Reads the count that writeToParcel wrote first, then that many ints; for example,
            // places [4, 9] arrives as 2, 4, 9.
            val size = parcel.readInt()
            for (i in 0 until size) {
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
        // The Boolean is written as an int, so true becomes 1 and false becomes 0; the reader
        // treats any nonzero value as true.
        parcel.writeInt(if (mainOffer) 1 else 0)
        parcel.writeInt(places.size)
        places.forEach { parcel.writeInt(it) }
        parcel.writeInt(userId)
        parcel.writeString(isOfferVerified)
        parcel.writeString(insertdate)
        parcel.writeInt(id)
        parcel.writeString(offerImage)
        parcel.writeInt(offerType)
        parcel.writeInt(placeId)
        parcel.writeString(startDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CashbackValidOffersItem> {
            override fun createFromParcel(parcel: Parcel): CashbackValidOffersItem {
                return CashbackValidOffersItem(parcel)
            }

            override fun newArray(size: Int): Array<CashbackValidOffersItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
