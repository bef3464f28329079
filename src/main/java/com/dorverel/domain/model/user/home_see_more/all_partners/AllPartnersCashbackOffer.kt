/*
 * Holds one cashback offer and lets Android pass it between components by flattening it into a
 * Parcel and rebuilding it. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so any added or moved
 * field must change both.
 */
package com.dorverel.domain.model.user.home_see_more.all_partners

import android.os.Parcel
import android.os.Parcelable

data class AllPartnersCashbackOffer(
    val id: Int = 0,
    val isOfferVerified: String = "",
    val offerType: Int = 0,
    val discount: Int = 0,
    val placeId: Int = 0,
    val userId: Int = 0,
    val startDate: String = "",
    val endDate: String = "",
    val mainOfferOrder: Int = 0,
    val insertDate: String = "",
    val places: List<Int> = emptyList(),
    val offerImage: String = ""
) : Parcelable {

    /**
     * Each readString is forced non-null with !!, so a Parcel holding null in a string slot makes
     * construction throw rather than fall back to the empty-string defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        // places are stored as a count followed by each id
        List(parcel.readInt()) { parcel.readInt() },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(isOfferVerified)
        parcel.writeInt(offerType)
        parcel.writeInt(discount)
        parcel.writeInt(placeId)
        parcel.writeInt(userId)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeInt(mainOfferOrder)
        parcel.writeString(insertDate)
        // The count goes first so the reader knows how many ints to pull: places [4, 9] is written
        // as 2, 4, 9.
        parcel.writeInt(places.size)
        for (place in places) {
            parcel.writeInt(place)
        }
        parcel.writeString(offerImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllPartnersCashbackOffer> {
        override fun createFromParcel(parcel: Parcel): AllPartnersCashbackOffer {
            return AllPartnersCashbackOffer(parcel)
        }

        override fun newArray(size: Int): Array<AllPartnersCashbackOffer?> {
            return arrayOfNulls(size)
        }
    }
}
