/*
 * Carries one discount offer so Android can pass it between components as a Parcel. The secondary
 * constructor reads values in exactly the order writeToParcel writes them, so adding, removing or
 * reordering a field means changing both together. CREATOR hands each parcel to that constructor
 * when the object is rebuilt.
 */
package com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list

import android.os.Parcel
import android.os.Parcelable

data class AllDiscountsValidOffer(
    val id: Int = 0,
    val isOfferVerified: String = "",
    val offerType: Int = 0,
    val discount: String? = null,
    val placeId: Int = 0,
    val userId: Int = 0,
    val startDate: String = "",
    val endDate: String = "",
    val mainOfferOrder: Int = 0,
    val insertDate: String = "",
    val mainOffer: Boolean = false,
    val places: List<Int> = emptyList(),
    val offerImage: String? = null,
) : Parcelable {
    constructor(parcel: Parcel):this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()!=0,
        mutableListOf<Int>().apply {
            // The list arrives as a count followed by that many ints: places [4, 9] travels as 2,
            // 4, 9.
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(isOfferVerified)
        parcel.writeInt(offerType)
        parcel.writeString(discount)
        parcel.writeInt(placeId)
        parcel.writeInt(userId)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeInt(mainOfferOrder)
        parcel.writeString(insertDate)
        // Stored as 1 or 0 and read back by comparing with 0.
        parcel.writeInt(if (mainOffer) 1 else 0)
        parcel.writeInt(places.size)
        places.forEach {
            parcel.writeInt(it)
        }
        parcel.writeString(offerImage)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AllDiscountsValidOffer> {
            override fun createFromParcel(parcel: Parcel): AllDiscountsValidOffer {
                return AllDiscountsValidOffer(parcel)
            }

            override fun newArray(size: Int): Array<AllDiscountsValidOffer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
