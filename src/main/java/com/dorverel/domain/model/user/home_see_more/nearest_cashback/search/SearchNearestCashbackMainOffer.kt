/*
 * Holds one offer record from the nearest-cashback search, and every field has a default value. It
 * can also pass through an Android Parcel. writeToParcel writes the fields one after another in a
 * fixed order. The Parcel constructor reads them back in that same order. CREATOR calls that
 * constructor when the system rebuilds the object. If a field is added or moved, the write list
 * and the read list must change at the same position.
 */
package com.dorverel.domain.model.user.home_see_more.nearest_cashback.search

import android.os.Parcel
import android.os.Parcelable

data class SearchNearestCashbackMainOffer(
    val endDate: String = "",
    val laravelThroughKey: Int = 0,
    val description: String = "",
    val discount: Int = 0,
    val title: String = "",
    val offerDetails: String = "",
    val mainOfferOrder: Int = 0,
    val availableCashback: Int = 0,
    val offerTerms: String = "",
    val id: Int = 0,
    val offerImage: String = "",
    val placeId: Int = 0,
    val offerType: Int = 0,
    val startDate: String = "",
    val isDorverel: Boolean = false,
    val oldPrice: Double = 0.0,
    val newPrice: Double = 0.0,
    val productName: String = "",
    val titleAr: String = "",
    val mainOffer: Boolean = false,
    val places: List<Int> = listOf(),
    val userId: Int = 0,
    val isOfferVerified: String = "",
    val insertdate: String = "",
    val updatetime: String = "",
    val viewCount: Int = 0,
    val descriptionAr: String = "",
) : Parcelable {
    /**
     * Rebuilds an offer by reading values in exactly the order writeToParcel wrote them. A Parcel
     * stores no field names, so one swapped or missing read shifts every later value. The !! on
     * each string read throws if a null string comes back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        mutableListOf<Int>().apply {
            // The list arrives as its size followed by that many ints, so a size of 0 yields an
            // empty list.
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(endDate)
        writeInt(laravelThroughKey)
        writeString(description)
        writeInt(discount)
        writeString(title)
        writeString(offerDetails)
        writeInt(mainOfferOrder)
        writeInt(availableCashback)
        writeString(offerTerms)
        writeInt(id)
        writeString(offerImage)
        writeInt(placeId)
        writeInt(offerType)
        writeString(startDate)
        // Booleans travel as 1 or 0 ints, and the constructor treats any nonzero value as true.
        writeInt(if (isDorverel) 1 else 0)
        writeDouble(oldPrice)
        writeDouble(newPrice)
        writeString(productName)
        writeString(titleAr)
        writeInt(if (mainOffer) 1 else 0)
        // The count goes before the elements so the reader knows how many ints to take. For
        // example, places [4, 9] is written as 2, 4, 9.
        writeInt(places.size)
        places.forEach { writeInt(it) }
        writeInt(userId)
        writeString(isOfferVerified)
        writeString(insertdate)
        writeString(updatetime)
        writeInt(viewCount)
        writeString(descriptionAr)
    }

    /**
     * Zero declares that the contents hold no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Parcelable requires the name CREATOR, and createFromParcel only delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<SearchNearestCashbackMainOffer> {
        override fun createFromParcel(parcel: Parcel): SearchNearestCashbackMainOffer = SearchNearestCashbackMainOffer(parcel)

        override fun newArray(size: Int): Array<SearchNearestCashbackMainOffer?> = arrayOfNulls(size)
    }
}
