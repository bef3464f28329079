/*
 * Holds one product offer's type, discount, old and new price and details, and copies it through a
 * Parcel field by field. The Creator's named arguments read values in the same sequence that
 * writeToParcel writes them: int, int, int, string, double, double, string.
 */
package com.dorverel.domain.model.user.home

import android.os.Parcel
import android.os.Parcelable

data class MainOffer(
    val id: Int = 0,
    val offerType: Int = 0,
    val discount: Int = 0,
    val productName: String = "",
    val oldPrice: Double = 0.0,
    val newPrice: Double = 0.0,
    val offerDetails: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(offerType)
        parcel.writeInt(discount)
        parcel.writeString(productName)
        // Both prices are doubles, so swapping these two writes without changing the Creator would
        // silently exchange oldPrice and newPrice.
        parcel.writeDouble(oldPrice)
        parcel.writeDouble(newPrice)
        parcel.writeString(offerDetails)
    }

    class Creator : Parcelable.Creator<MainOffer> {
        /**
         * Kotlin evaluates arguments in the order they are written, which keeps these reads
         * aligned with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): MainOffer = MainOffer(
            id = parcel.readInt(),
            offerType = parcel.readInt(),
            discount = parcel.readInt(),
            productName = parcel.readString()!!,
            oldPrice = parcel.readDouble(),
            newPrice = parcel.readDouble(),
            offerDetails = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<MainOffer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainOffer> = Creator()
    }
}
