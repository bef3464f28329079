/*
 * Describes one cashback offer and copies its eighteen properties to and from a Parcel one by one.
 * writeToParcel and the Parcel constructor must list them in the same order with matching types,
 * since a Parcel stores no field names; changing one side alone shifts every later read.
 */
package com.dorverel.domain.model.user.home_see_more.all_cashback

import android.os.Parcel
import android.os.Parcelable

data class CashbackMainOffer(
    val id: Int = 0,
    val isOfferVerified: String = "",
    val productName: String = "",
    val offerDetails: String = "",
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
     * The !! on each readString holds because writeToParcel only writes non-null String
     * properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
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
        List(parcel.readInt()) { parcel.readInt() },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(isOfferVerified)
        parcel.writeString(productName)
        parcel.writeString(offerDetails)
        parcel.writeInt(offerType)
        parcel.writeInt(discount)
        parcel.writeInt(placeId)
        parcel.writeInt(userId)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeInt(mainOfferOrder)
        parcel.writeString(insertDate)
        // The flag goes out as 1 for true and 0 for false; the constructor turns any nonzero int
        // back into true.
        parcel.writeInt(if (mainOffer) 1 else 0)
        parcel.writeDouble(oldPrice)
        parcel.writeDouble(newPrice)
        parcel.writeInt(laravelThroughKey)
        // writeIntArray puts the length before the elements, so places [3, 7] is stored as 2, 3,
        // 7, which the constructor reads back as a count followed by that many ints.
        parcel.writeIntArray(places.toIntArray())
        parcel.writeString(offerImage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CashbackMainOffer> {
        override fun createFromParcel(parcel: Parcel): CashbackMainOffer = CashbackMainOffer(parcel)

        override fun newArray(size: Int): Array<CashbackMainOffer?> = arrayOfNulls(size)
    }
}
