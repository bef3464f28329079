/*
 * Represents one place listed in a category, with distance, favorite flag, merchant text, review
 * stats and nested user and offer objects, and serializes the whole tree into one Android Parcel.
 * writeToParcel writes fields in a fixed order and hands nested objects to their own
 * writeToParcel, and the Parcel constructor reads them back in that order through each nested
 * CREATOR.
 */
package com.dorverel.domain.model.user.subCategories

import android.os.Parcel
import android.os.Parcelable

data class PlaceOnCategoryDataItem(
    val distance: Double = 0.0,
    val isFavor: Boolean = false,
    val merchantName: String = "",
    val addressAr: String = "",
    val tdAddress: String = "",
    val countReview: Int = 0,
    val cashbackOffer: CashbackOffer? = null,
    val logo: String = "",
    val reviewsAverage: Double = 0.0,
    val id: Int = 0,
    val user: PlaceUser = PlaceUser(),
    val mainOffer: PlaceMainOffer? = null
) : Parcelable {
    // Nullable nested objects are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else CashbackOffer.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        PlaceUser.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) PlaceMainOffer.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(distance)
        // The Boolean goes out as an int 1 or 0, which the constructor turns back with != 0.
        parcel.writeInt(if (isFavor) 1 else 0)
        parcel.writeString(merchantName)
        parcel.writeString(addressAr)
        parcel.writeString(tdAddress)
        parcel.writeInt(countReview)
        // Example: a cashbackOffer with discount 5.0 writes 1 then 5.0; null writes only 0, and
        // the reader skips CashbackOffer.
        if (cashbackOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cashbackOffer.writeToParcel(parcel, flags)
        }
        parcel.writeString(logo)
        parcel.writeDouble(reviewsAverage)
        parcel.writeInt(id)
        // user is non-null and written with no presence flag, so the constructor always reads a
        // PlaceUser here.
        user.writeToParcel(parcel, flags)
        if (mainOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mainOffer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceOnCategoryDataItem> {
        override fun createFromParcel(parcel: Parcel): PlaceOnCategoryDataItem {
            return PlaceOnCategoryDataItem(parcel)
        }

        override fun newArray(size: Int): Array<PlaceOnCategoryDataItem?> {
            return arrayOfNulls(size)
        }
    }
}
