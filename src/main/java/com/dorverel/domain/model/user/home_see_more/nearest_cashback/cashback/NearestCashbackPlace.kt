/*
 * Flattens one cashback place, with its nested offers, reviews and user, into an Android Parcel
 * and rebuilds it from one. A Parcel holds no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. Each list is written as
 * a count followed by its items. Each optional offer is written as a 0/1 flag, followed by the
 * offer only when the flag is 1. Nested items write themselves into the same parcel at their
 * position, so their own formats are part of this one sequence.
 */
package com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every property has a default, so a place can be built from partial data; strings default to
 * empty and numbers to zero rather than null.
 */
data class NearestCashbackPlace(
    val distance: Double = 0.0,
    val isFavor: Boolean = false,
    val latitude: String = "",
    val discount: Double = 0.0,
    val merchantName: String = "",
    val validOffers: List<CashbackValidOffersItem> = emptyList(),
    val title: String = "",
    val titleAr: String = "",
    val addressAr: String = "",
    val mainOffer: NearestCashbackMainOffer? = null,
    val placesReview: List<CashbackPlacesReviewItem> = emptyList(),
    val cashbackOffer: NearestCashbackOffer? = null,
    val userId: Int = 0,
    val logo: String = "",
    val reviewsAverage: Double = 0.0,
    val id: Int = 0,
    val user: NearestCashbackUser = NearestCashbackUser(),
    val longitude: String = "",
    val taddress: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(distance)
        // The Boolean is stored as an int (1 or 0), and the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (isFavor) 1 else 0)
        parcel.writeString(latitude)
        parcel.writeDouble(discount)
        parcel.writeString(merchantName)
        // The size comes first so the reader knows how many items to parse; for example, two
        // offers are written as 2 followed by both offers' data back to back.
        parcel.writeInt(validOffers.size)
        validOffers.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(titleAr)
        parcel.writeString(addressAr)
        // The 0/1 flag lets the reader know whether offer data follows; without it, a missing
        // offer and a present one could not be told apart.
        if (mainOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mainOffer.writeToParcel(parcel, flags)
        }

        parcel.writeInt(placesReview.size)

        placesReview.forEach {
            it.writeToParcel(parcel, flags)
        }

        if (cashbackOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cashbackOffer.writeToParcel(parcel, flags)
        }
        parcel.writeInt(userId)
        parcel.writeString(logo)
        parcel.writeDouble(reviewsAverage)
        parcel.writeInt(id)
        // The user is never null here, so it is written with no flag and the reader always parses
        // a user at this point.
        user.writeToParcel(parcel, flags)
        parcel.writeString(longitude)
        parcel.writeString(taddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NearestCashbackPlace> {
        /**
         * Each read mirrors a write in the same order; adding a field on only one side, or at a
         * different position, shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): NearestCashbackPlace {

            val distance = parcel.readDouble()
            val isFavor = parcel.readInt() != 0
            // readString may return null, and it is mapped to an empty string to fit the non-null
            // property.
            val latitude = parcel.readString() ?: ""
            val discount = parcel.readDouble()
            val merchantName = parcel.readString() ?: ""

            val validOffersListSize = parcel.readInt()

            val validOffers = mutableListOf<CashbackValidOffersItem>()

            // If the stored count is 0, the loop does not run and validOffers stays empty.
            for (i in 0 until validOffersListSize) {
                validOffers.add(CashbackValidOffersItem.CREATOR.createFromParcel(parcel))
            }

            val title = parcel.readString() ?: ""
            val titleAr = parcel.readString() ?: ""
            val addressAr = parcel.readString() ?: ""

            // parcelableCreator looks up NearestCashbackMainOffer's creator from its type; either
            // way, it reads the offer from the current parcel position.
            val mainOffer = if (parcel.readInt() == 0) null else parcelableCreator<NearestCashbackMainOffer>().createFromParcel(parcel)

            val placesReviewSize = parcel.readInt()

            val placesReviewList = mutableListOf<CashbackPlacesReviewItem>()

            for (i in 0 until placesReviewSize) {
                placesReviewList.add(CashbackPlacesReviewItem.CREATOR.createFromParcel(parcel))
            }

            val cashbackOffer = if (parcel.readInt() == 0) null else NearestCashbackOffer.CREATOR.createFromParcel(parcel)

            val userId = parcel.readInt()
            val logo = parcel.readString() ?: ""
            val reviewAverage = parcel.readDouble()
            val id = parcel.readInt()

            val user = parcelableCreator<NearestCashbackUser>().createFromParcel(parcel)

            val longitude = parcel.readString() ?: ""
            val taddress = parcel.readString() ?: ""

            return NearestCashbackPlace(
                distance = distance,
                isFavor = isFavor,
                latitude = latitude,
                discount = discount,
                merchantName = merchantName,
                validOffers = validOffers,
                title = title,
                titleAr = titleAr,
                addressAr = addressAr,
                mainOffer = mainOffer,
                placesReview = placesReviewList,
                cashbackOffer = cashbackOffer,
                userId = userId,
                logo = logo,
                reviewsAverage = reviewAverage,
                id = id,
                user = user,
                longitude = longitude,
                taddress = taddress
            )
        }

        /**
         * Parcel uses this to build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<NearestCashbackPlace?> {
            return arrayOfNulls(size)
        }
    }


}
