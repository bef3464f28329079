/*
 * Holds one discount place's data and converts it to and from an Android Parcel so it can be
 * passed between components. writeToParcel writes the fields in a fixed sequence, and the Parcel
 * constructor reads them back in exactly that sequence. Nested offers, the user and the review
 * list are written and read by their own parcel code. Any change to one side must be mirrored on
 * the other, or every later field is read from the wrong position.
 */
package com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AllDiscountsPlace(
    val id: Int = 0,
    val latitude: String = "",
    val longitude: String = "",
    val logo: String = "",
    val userId: Int = 0,
    val title: String = "",
    val titleAr: String = "",
    val addressAr: String = "",
    val distance: Double = 0.0,
    val isOffer3: Boolean = false,
    val isFavor: Boolean = false,
    val reviewsAverage: Double = 0.0,
    val discount: Int = 0,
    val mainOffer: AllDiscountsMainOffer? = null,
    val cashbackOffer: AllDiscountsCashbackOffer? = null,
    val merchantName: String = "",
    val taddress: String = "",
    val validOffers: List<AllDiscountsValidOffer> = emptyList(),
    val user: AllDiscountsUser = AllDiscountsUser(),
    val placesReview: List<AllDiscountsPlaceReview> = emptyList()
) : Parcelable {
    /**
     * Reads values in the same sequence writeToParcel writes them. The !! on each string throws if
     * that slot holds a null string.
     */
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
        if (parcel.readInt() != 0) AllDiscountsMainOffer.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) AllDiscountsCashbackOffer.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<AllDiscountsValidOffer>().apply {
            // A count precedes the items. For example, a count of 2 reads two valid offers in
            // turn, and a count of 0 gives an empty list.
            repeat(parcel.readInt()) { add(AllDiscountsValidOffer.CREATOR.createFromParcel(parcel)) }
        },
        parcelableCreator<AllDiscountsUser>().createFromParcel(parcel),
        mutableListOf<AllDiscountsPlaceReview>().apply {
            repeat(parcel.readInt()) { add(parcelableCreator<AllDiscountsPlaceReview>().createFromParcel(parcel)) }
        }
    )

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
        // Booleans are stored as 1 or 0, and the constructor treats any non-zero value as true.
        parcel.writeInt(if (isOffer3) 1 else 0)
        parcel.writeInt(if (isFavor) 1 else 0)
        parcel.writeDouble(reviewsAverage)
        parcel.writeInt(discount)
        // A 1 or 0 flag records whether the offer follows, so the reader knows whether to call the
        // offer's creator or use null.
        if (mainOffer != null) {
            parcel.writeInt(1)
            mainOffer.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (cashbackOffer != null) {
            parcel.writeInt(1)
            cashbackOffer.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(merchantName)
        parcel.writeString(taddress)

        // The size is written before the items so the reader's repeat loop knows how many to read.
        parcel.writeInt(validOffers.size)
        validOffers.forEach { it.writeToParcel(parcel, flags) }

        // There is no presence flag here because user is non-null, so the reader always expects
        // its fields at this point.
        user.writeToParcel(parcel, flags)

        parcel.writeInt(placesReview.size)
        placesReview.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so the Android framework finds it when rebuilding instances
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<AllDiscountsPlace> {
        override fun createFromParcel(parcel: Parcel): AllDiscountsPlace {
            return AllDiscountsPlace(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<AllDiscountsPlace?> {
            return arrayOfNulls(size)
        }
    }
}
