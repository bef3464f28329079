/*
 * Describes a place's main offer, with prices, discount, product text and an integer offerType,
 * and flattens it into an Android Parcel so it can ride inside PlaceOnCategoryDataItem.
 */
package com.dorverel.domain.model.user.subCategories

import android.os.Parcel
import android.os.Parcelable

data class PlaceMainOffer(
    val oldPrice: Double = 0.0,
    val discount: Double = 0.0,
    val newPrice: Double = 0.0,
    val productName: String = "",
    val offerDetails: String = "",
    val offerType: Int = 0
) : Parcelable {
    /**
     * Field order here must match writeToParcel exactly, three doubles, two strings, one int,
     * since nothing in the parcel labels the values; the two strings throw on null via !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(oldPrice)
        parcel.writeDouble(discount)
        parcel.writeDouble(newPrice)
        parcel.writeString(productName)
        parcel.writeString(offerDetails)
        parcel.writeInt(offerType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceMainOffer> {
        override fun createFromParcel(parcel: Parcel): PlaceMainOffer {
            return PlaceMainOffer(parcel)
        }

        override fun newArray(size: Int): Array<PlaceMainOffer?> {
            return arrayOfNulls(size)
        }
    }
}
