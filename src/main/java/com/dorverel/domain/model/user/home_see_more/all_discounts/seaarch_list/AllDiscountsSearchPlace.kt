/*
 * Carries one place from the all-discounts search list, with its nested offers, user and reviews,
 * through Android Parcels. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them, so both must change together whenever a field is added, removed or
 * reordered. Nested objects are written by their own writeToParcel and read back through creators
 * found by parcelableCreator. Nullable offers carry a leading 1/0 presence flag, and lists carry a
 * leading size that tells the reader how much to consume.
 */
package com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every field has a default, so a no-argument call builds an empty place with zeros, empty
 * strings, empty lists and a default user.
 */
data class AllDiscountsSearchPlace(
    val id: Int = 0,
    val userId: Int = 0,
    val categoryId: Int = 0,
    val title: String = "",
    val titleAr: String = "",
    val description: String = "",
    val descriptionAr: String = "",
    val website: String = "",
    val address: String = "",
    val addressAr: String = "",
    val phone: String = "",
    val whatsapp: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val freeDeliver: String = "",
    val logo: String = "",
    val reviewsTotal: Int = 0,
    val updateTime: String = "",
    val insertDate: String = "",
    val viewCount: Int = 0,
    val branchPin: String = "",
    val active: Int = 0,
    val token: String = "",
    val deviceId: String = "",
    val deviceType: String = "",
    val deviceToken: String = "",
    val lastSeen: String = "",
    val discoverRadius: String = "",
    val distance: Double = 0.0,
    val isOffer3: Boolean = false,
    val isFavor: Boolean = false,
    val reviewsAverage: Double = 0.0,
    val discount: Int = 0,
    val mainOffer: AllDiscountsSearchOffer? = null,
    val cashbackOffer: AllDiscountsSearchOffer? = null,
    val merchantName: String = "",
    val taddress: String = "",
    val validOffers: List<AllDiscountsSearchOffer> = listOf(),
    val user: AllDiscountsSearchUser = AllDiscountsSearchUser(),
    val placesReview: List<AllDiscountsSearchReview> = listOf()
): Parcelable {
    /**
     * Rebuilds a place from a parcel positioned at its first field. Each read advances the parcel,
     * so this sequence must mirror writeToParcel one-for-one. Strings are asserted non-null with
     * !!, matching writeToParcel, which writes only non-null String fields.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        userId = parcel.readInt(),
        categoryId = parcel.readInt(),
        title = parcel.readString()!!,
        titleAr = parcel.readString()!!,
        description = parcel.readString()!!,
        descriptionAr = parcel.readString()!!,
        website = parcel.readString()!!,
        address = parcel.readString()!!,
        addressAr = parcel.readString()!!,
        phone = parcel.readString()!!,
        whatsapp = parcel.readString()!!,
        latitude = parcel.readString()!!,
        longitude = parcel.readString()!!,
        freeDeliver = parcel.readString()!!,
        logo = parcel.readString()!!,
        reviewsTotal = parcel.readInt(),
        updateTime = parcel.readString()!!,
        insertDate = parcel.readString()!!,
        viewCount = parcel.readInt(),
        branchPin = parcel.readString()!!,
        active = parcel.readInt(),
        token = parcel.readString()!!,
        deviceId = parcel.readString()!!,
        deviceType = parcel.readString()!!,
        deviceToken = parcel.readString()!!,
        lastSeen = parcel.readString()!!,
        discoverRadius = parcel.readString()!!,
        distance = parcel.readDouble(),
        isOffer3 = parcel.readInt() != 0,
        isFavor = parcel.readInt() != 0,
        reviewsAverage = parcel.readDouble(),
        discount = parcel.readInt(),
        mainOffer = parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<AllDiscountsSearchOffer>().createFromParcel(parcel) },
        cashbackOffer = parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<AllDiscountsSearchOffer>().createFromParcel(parcel) },
        merchantName = parcel.readString()!!,
        taddress = parcel.readString()!!,
        validOffers = List(parcel.readInt()) { parcelableCreator<AllDiscountsSearchOffer>().createFromParcel(parcel) },
        user = parcelableCreator<AllDiscountsSearchUser>().createFromParcel(parcel),
        placesReview = List(parcel.readInt()) { parcelableCreator<AllDiscountsSearchReview>().createFromParcel(parcel) },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(categoryId)
        parcel.writeString(title)
        parcel.writeString(titleAr)
        parcel.writeString(description)
        parcel.writeString(descriptionAr)
        parcel.writeString(website)
        parcel.writeString(address)
        parcel.writeString(addressAr)
        parcel.writeString(phone)
        parcel.writeString(whatsapp)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(freeDeliver)
        parcel.writeString(logo)
        parcel.writeInt(reviewsTotal)
        parcel.writeString(updateTime)
        parcel.writeString(insertDate)
        parcel.writeInt(viewCount)
        parcel.writeString(branchPin)
        parcel.writeInt(active)
        parcel.writeString(token)
        parcel.writeString(deviceId)
        parcel.writeString(deviceType)
        parcel.writeString(deviceToken)
        parcel.writeString(lastSeen)
        parcel.writeString(discoverRadius)
        parcel.writeDouble(distance)
        // Booleans travel as ints, with true as 1 and false as 0; the reader treats any nonzero
        // int as true.
        parcel.writeInt(if (isOffer3) 1 else 0)
        parcel.writeInt(if (isFavor) 1 else 0)
        parcel.writeDouble(reviewsAverage)
        parcel.writeInt(discount)
        // For a null mainOffer only 0 is written, and the reader's takeIf turns that 0 into null
        // without reading a body. For a present offer, 1 is written and the offer's own fields
        // follow immediately.
        parcel.writeInt(mainOffer.let { if (it == null) 0 else 1 })
        mainOffer?.writeToParcel(parcel, flags)
        parcel.writeInt(cashbackOffer.let { if (it == null) 0 else 1 })
        cashbackOffer?.writeToParcel(parcel, flags)
        parcel.writeString(merchantName)
        parcel.writeString(taddress)
        // With two offers this writes 2 followed by both offers' fields back to back, and the
        // reader's List(2) consumes exactly those two. An empty list writes only 0.
        parcel.writeInt(validOffers.size)
        for (offer in validOffers) {
            offer.writeToParcel(parcel, flags)
        }
        // user is never null, so it is written with no presence flag and the reader always parses
        // one user at this position.
        user.writeToParcel(parcel, flags)
        // Reviews use the same size-then-elements layout as validOffers and come last in the
        // parceled data.
        parcel.writeInt(placesReview.size)
        for (review in placesReview) {
            review.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parceled data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up for this class.
     */
    companion object CREATOR : Parcelable.Creator<AllDiscountsSearchPlace> {
        override fun createFromParcel(parcel: Parcel): AllDiscountsSearchPlace {
            return AllDiscountsSearchPlace(parcel)
        }

        /**
         * Supplies a null-filled array of the requested size for callers that unmarshal arrays of
         * places.
         */
        override fun newArray(size: Int): Array<AllDiscountsSearchPlace?> {
            return arrayOfNulls(size)
        }
    }

}
