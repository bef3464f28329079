/*
 * Holds one cashback offer's details, with an empty or zero default for every field, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the fields in
 * declaration order, the private constructor reads them back in that same order, and CREATOR is
 * the entry point the platform uses to rebuild instances. A Parcel carries no field names, so the
 * two sequences must stay aligned.
 */
package com.dorverel.domain.model.user.home_see_more.prepare_order

import android.os.Parcel
import android.os.Parcelable

data class CashbackOffer(
    val description: String = "",
    val descriptionAr: String = "",
    val discount: Int = 0,
    val endDate: String = "",
    val id: Int = 0,
    val insertDate: String = "",
    val isOfferVerified: String = "",
    val isDorverel: Boolean = false,
    val mainOffer: Int = 0,
    val mainOfferOrder: Int = 0,
    val newPrice: Double = 0.0,
    val offerDetails: String = "",
    val offerTerms: String = "",
    val offerType: Int = 0,
    val oldPrice: Double = 0.0,
    val placeId: Int = 0,
    val productName: String = "",
    val startDate: String = "",
    val title: String = "",
    val titleAr: String = "",
    val updateTime: String = "",
    val userId: Int = 0,
    val viewCount: Int = 0
) : Parcelable {
    /**
     * Reads values strictly by position, so each read must match the type written at the same
     * step. Each !! throws if a string comes back null, which can happen only with a parcel not
     * written by writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * If a field is added or moved here but not in the constructor, every later value shifts into
     * the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(descriptionAr)
        parcel.writeInt(discount)
        parcel.writeString(endDate)
        parcel.writeInt(id)
        parcel.writeString(insertDate)
        parcel.writeString(isOfferVerified)
        // isDorverel travels as an Int, 1 for true, and any nonzero value reads back as true.
        parcel.writeInt(if (isDorverel) 1 else 0)
        parcel.writeInt(mainOffer)
        parcel.writeInt(mainOfferOrder)
        parcel.writeDouble(newPrice)
        parcel.writeString(offerDetails)
        parcel.writeString(offerTerms)
        parcel.writeInt(offerType)
        parcel.writeDouble(oldPrice)
        parcel.writeInt(placeId)
        parcel.writeString(productName)
        parcel.writeString(startDate)
        parcel.writeString(title)
        parcel.writeString(titleAr)
        parcel.writeString(updateTime)
        parcel.writeInt(userId)
        parcel.writeInt(viewCount)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds the creator by the name CREATOR. newArray returns a null-filled array of the
     * requested size for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<CashbackOffer> {
        override fun createFromParcel(parcel: Parcel): CashbackOffer = CashbackOffer(parcel)
        override fun newArray(size: Int): Array<CashbackOffer?> = arrayOfNulls(size)
    }
}
