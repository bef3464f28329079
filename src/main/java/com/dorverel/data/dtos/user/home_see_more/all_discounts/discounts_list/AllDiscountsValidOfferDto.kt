/*
 * Holds one discount offer that Moshi parses from JSON, and lets it pass between Android
 * components as a Parcelable. writeToParcel writes the thirteen fields in declaration order, and
 * the private Parcel constructor reads them back in that same order, so the two must change
 * together. Each nullable Int, the Boolean and the list is preceded by a presence flag, 0 for null
 * and 1 for present, while strings go straight through writeString and readString.
 */
package com.dorverel.data.dtos.user.home_see_more.all_discounts.discounts_list

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AllDiscountsValidOfferDto(

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "is_offer_verified")
    val isOfferVerified: String? = null,

    @Json(name = "offer_type")
    val offerType: Int? = null,

    @Json(name = "discount")
    val discount: String? = null,

    @Json(name = "place_id")
    val placeId: Int? = null,

    @Json(name = "user_id")
    val userId: Int? = null,

    @Json(name = "start_date")
    val startDate: String? = null,

    @Json(name = "end_date")
    val endDate: String? = null,

    @Json(name = "main_offer_order")
    val mainOfferOrder: Int? = null,

    @Json(name = "insertdate")
    val insertDate: String? = null,

    @Json(name = "main_offer")
    val mainOffer: Boolean? = null,

    @Json(name = "places")
    val places: List<Int>? = null,

    @Json(name = "offer_image")
    val offerImage: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllDiscountsValidOfferDto> = Creator()
    }

    class Creator : Parcelable.Creator<AllDiscountsValidOfferDto> {
        override fun createFromParcel(parcel: Parcel): AllDiscountsValidOfferDto {
            return AllDiscountsValidOfferDto(parcel)
        }

        /**
         * Returns an array filled with nulls; the framework fills in the elements.
         */
        override fun newArray(size: Int): Array<AllDiscountsValidOfferDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The arguments are passed by position to the primary constructor, so they must follow both
     * the write order and the field order. For example, a null id is written as a single 0, and
     * reading that 0 yields null without reading a value.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else mutableListOf<Int>().apply {
            // The list size is read first, then that many ints. The list [4, 9] is stored as 1, 2,
            // 4, 9.
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (id == null) 0 else 1)
        if (id != null) {
            parcel.writeInt(id)
        }
        parcel.writeString(isOfferVerified)
        parcel.writeInt(if (offerType == null) 0 else 1)
        if (offerType != null) {
            parcel.writeInt(offerType)
        }
        parcel.writeString(discount)
        parcel.writeInt(if (placeId == null) 0 else 1)
        if (placeId != null) {
            parcel.writeInt(placeId)
        }
        parcel.writeInt(if (userId == null) 0 else 1)
        if (userId != null) {
            parcel.writeInt(userId)
        }
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeInt(if (mainOfferOrder == null) 0 else 1)
        if (mainOfferOrder != null) {
            parcel.writeInt(mainOfferOrder)
        }
        parcel.writeString(insertDate)
        parcel.writeInt(if (mainOffer == null) 0 else 1)
        if (mainOffer != null) {
            // A true value is stored as 1 and read back through != 0.
            parcel.writeInt(if (mainOffer) 1 else 0)
        }

        parcel.writeInt(if (places == null) 0 else 1)
        if (places != null) {
            parcel.writeInt(places.size)
            places.forEach {
                parcel.writeInt(it)
            }
        }
        parcel.writeString(offerImage)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0
}
