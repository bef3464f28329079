/*
 * Holds one partner entry for the all-partners listing and lets Android pass it between components
 * as a Parcel. writeToParcel writes every constructor field in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order, so adding, removing or
 * reordering a field means changing both sides together. Nested offers, the user and reviews
 * serialise themselves inline, with nullable offers guarded by a presence flag.
 */
package com.dorverel.domain.model.user.home_see_more.all_partners

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AllPartnersExclusivePartner(
    val id: Int = 0,
    val latitude: String = "",
    val longitude: String = "",
    val logo: String = "",
    val userId: Int = 0,
    val title: String = "",
    val titleAr: String = "",
    val addressAr: String = "",
    val distance: Double = 0.0,
    val isFavor: Boolean = false,
    val reviewsAverage: Double = 0.0,
    val discount: Int = 0,
    val mainOffer: AllPartnersMainOffer? = null,
    val cashbackOffer: AllPartnersCashbackOffer? = null,
    val merchantName: String = "",
    val taddress: String = "",
    val validOffers: List<AllPartnersValidOffer> = emptyList(),
    val user: AllPartnersUser = AllPartnersUser(),
    val placesReview: List<AllPartnersPlacesReview> = emptyList()
) : Parcelable {
    class Creator : Parcelable.Creator<AllPartnersExclusivePartner> {
        override fun createFromParcel(parcel: Parcel): AllPartnersExclusivePartner {
            // Arguments are read positionally, so each read must match the type written at that
            // position; one mismatch shifts every later read and corrupts the object or throws.
            // The !! on readString holds because every String property is non-null when written.
            return AllPartnersExclusivePartner(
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
                parcel.readDouble(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else AllPartnersMainOffer.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AllPartnersCashbackOffer.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                // Lists are written as a size followed by the items, without per-item null markers
                List(parcel.readInt()) { parcelableCreator<AllPartnersValidOffer>().createFromParcel(parcel) },
                parcelableCreator<AllPartnersUser>().createFromParcel(parcel),
                List(parcel.readInt()) { AllPartnersPlacesReview.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<AllPartnersExclusivePartner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllPartnersExclusivePartner> = Creator()
    }

    override fun describeContents(): Int = 0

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
        // isFavor is sent as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isFavor) 1 else 0)
        parcel.writeDouble(reviewsAverage)
        parcel.writeInt(discount)
        // The 0/1 flag tells the reader whether an offer body follows, so a null offer is not
        // confused with the next field.
        if (mainOffer == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            mainOffer.writeToParcel(parcel, flags)
        }
        if (cashbackOffer == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            cashbackOffer.writeToParcel(parcel, flags)
        }
        parcel.writeString(merchantName)
        parcel.writeString(taddress)
        parcel.writeInt(validOffers.size)
        for (item in validOffers) item.writeToParcel(parcel, flags)
        // user is non-null, so it is written with no presence flag and always read back.
        user.writeToParcel(parcel, flags)
        parcel.writeInt(placesReview.size)
        for (item in placesReview) item.writeToParcel(parcel, flags)
    }
}
