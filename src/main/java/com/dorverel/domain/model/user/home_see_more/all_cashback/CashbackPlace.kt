/*
 * Holds one cashback place, with its coordinates, titles, offers, owner user and reviews, and
 * converts it to and from an Android Parcel so it can be passed between components. writeToParcel
 * and the Parcel constructor handle the same fields in the same order, and the nested offer, user
 * and review types write and read their own parts in between. The optional offers are preceded by
 * a presence flag, and each list by its size, so the reader knows how much follows.
 */
package com.dorverel.domain.model.user.home_see_more.all_cashback

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CashbackPlace(
    val id:                                     Int                     = 0,
    val latitude:                               String                  = "",
    val longitude:                              String                  = "",
    val logo:                                   String                  = "",
    val userId:                                 Int                     = 0,
    val title:                                  String                  = "",
    val titleAr:                                String                  = "",
    val addressAr:                              String                  = "",
    val distance:                               Double                  = 0.0,
    val isOffer3:                               Boolean                 = false,
    val isFavor:                                Boolean                 = false,

    val reviewsAverage:                         Double                  = 0.0,
    val discount:                               Int                     = 0,

    val mainOffer:                              CashbackMainOffer?      = null,
    val cashbackOffer:                          CashbackOffer?          = null,

    val merchantName:                           String                  = "",
    val taddress:                               String                  = "",
    val validOffers:                             List<CashbackValidOffer> = emptyList(),
    val user:                                   CashbackUser            = CashbackUser(),
    val placesReview:                           List<CashbackPlaceReview> = emptyList(),
): Parcelable {
    // Reads fields in exactly the order writeToParcel writes them, because a Parcel has no field
    // names and any reordering on one side shifts every later value. The string fields are
    // non-null types and are always written, so the !! reads expect a string at each of those
    // positions. Booleans come back as ints, where any nonzero value counts as true.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt().let { if (it != 0) CashbackMainOffer.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) parcelableCreator<CashbackOffer>().createFromParcel(parcel) else null },
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<CashbackValidOffer>().apply { val size = parcel.readInt(); for (i in 0 until size) add(CashbackValidOffer.CREATOR.createFromParcel(parcel)) },
        CashbackUser.CREATOR.createFromParcel(parcel),
        mutableListOf<CashbackPlaceReview>().apply { val size = parcel.readInt(); for (i in 0 until size) add(CashbackPlaceReview.CREATOR.createFromParcel(parcel)) }
    )

    // Writes the fields in the constructor's read order, so adding a field means adding it at the
    // same position on both sides.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(logo)
        parcel.writeInt(userId)
        parcel.writeString(title)
        parcel.writeString(titleAr)
        parcel.writeString(addressAr)
        parcel.writeDouble(distance)
        // Parcel has no boolean write here, so true is stored as 1 and false as 0, matching the
        // readInt() != 0 checks.
        parcel.writeInt(if (isOffer3) 1 else 0)
        parcel.writeInt(if (isFavor) 1 else 0)
        parcel.writeDouble(reviewsAverage)
        parcel.writeInt(discount)
        // A null offer writes only the flag 0, and the reader then returns null without reading
        // any offer data. A present offer writes 1, then its own fields.
        parcel.writeInt(if (mainOffer != null) 1 else 0); mainOffer?.writeToParcel(parcel, flags)
        parcel.writeInt(if (cashbackOffer != null) 1 else 0); cashbackOffer?.writeToParcel(parcel, flags)
        parcel.writeString(merchantName)
        parcel.writeString(taddress)
        // Writes the count first and then each element. For example, two offers write 2 followed
        // by two offer records, and the reader loops 0 until 2.
        parcel.writeInt(validOffers.size); validOffers.forEach { it.writeToParcel(parcel, flags) }
        // The user is non-null, so it is written with no presence flag, and the reader always
        // expects one.
        user.writeToParcel(parcel, flags)
        parcel.writeInt(placesReview.size); placesReview.forEach { it.writeToParcel(parcel, flags) }
    }

    // Returns 0 because no special contents such as file descriptors are declared.
    override fun describeContents(): Int = 0

    // The platform looks up a static CREATOR when rebuilding the object. newArray gives an array
    // of nulls for the caller to fill.
    companion object CREATOR : Parcelable.Creator<CashbackPlace> {
        override fun createFromParcel(parcel: Parcel): CashbackPlace = CashbackPlace(parcel)
        override fun newArray(size: Int): Array<CashbackPlace?> = arrayOfNulls(size)
    }
}
