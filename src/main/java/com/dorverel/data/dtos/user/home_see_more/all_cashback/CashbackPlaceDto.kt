/*
 * Maps a cashback place from JSON through Moshi's @Json key names and carries it between Android
 * components as a hand-written Parcelable. writeToParcel puts each field into the parcel in
 * declaration order, and the Parcel constructor reads them back in that same order. For nullable
 * numbers, booleans, nested objects and lists, an int presence flag (1 or 0) comes first and the
 * value follows only when the flag is 1. Nested objects and list items are handed to their own
 * writeToParcel and creators, so those types must read exactly what they write.
 */
package com.dorverel.data.dtos.user.home_see_more.all_cashback

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

/**
 * Every property defaults to null, so Moshi leaves a property null when its key is missing from
 * the JSON.
 */
data class CashbackPlaceDto(
    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "latitude")
    val latitude: String? = null,

    @Json(name = "longitude")
    val longitude: String? = null,

    @Json(name = "logo")
    val logo: String? = null,

    @Json(name = "user_id")
    val userId: Int? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "title_ar")
    val titleAr: String? = null,

    @Json(name = "address_ar")
    val addressAr: String? = null,

    @Json(name = "distance")
    val distance: Double? = null,

    @Json(name = "is_offer_3")
    val isOffer3: Boolean? = null,

    @Json(name = "is_favor")
    val isFavor: Boolean? = null,

    @Json(name = "reviews_average")
    val reviewsAverage: Double? = null,

    @Json(name = "discount")
    val discount: Int? = null,

    @Json(name = "main_offer")
    val mainOffer: MainOfferDto? = null,

    @Json(name = "cashback_offer")
    val cashbackOffer: CashbackOfferDto? = null,

    @Json(name = "merchant_name")
    val merchantName: String? = null,

    @Json(name = "taddress")
    val taddress: String? = null,

    @Json(name = "valid_offers")
    val validOffers: List<CashbackValidOfferDto>? = null,

    @Json(name = "user")
    val user: CashbackUserDto? = null,

    @Json(name = "places_review")
    val placesReview: List<PlaceReviewDto>? = null
) : Parcelable {
    /**
     * Each argument consumes parcel data in writeToParcel's order, because Kotlin evaluates these
     * arguments left to right. Adding, removing or reordering a field here without the same change
     * in writeToParcel shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<MainOfferDto>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else CashbackOfferDto.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else {
            // The list size is read only after a presence flag of 1, matching the flag, size and
            // items sequence that writeToParcel writes.
            val size = parcel.readInt()
            // List(size) calls the creator once per index, so items come back in the order they
            // were written.
            List(size) { CashbackValidOfferDto.CREATOR.createFromParcel(parcel) }
        }},
        parcel.readInt().let { if (it == 0) null else parcelableCreator<CashbackUserDto>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else {
            val size = parcel.readInt()
            List(size) { parcelableCreator<PlaceReviewDto>().createFromParcel(parcel) }
        }}
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With id = 5 the parcel gets 1 and then 5, and with id null it gets only 0.
        parcel.writeInt(id?.let { 1 } ?: 0)
        id?.let { parcel.writeInt(it) }
        // writeString already encodes null, so string fields take no presence flag.
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(logo)
        parcel.writeInt(userId?.let { 1 } ?: 0)
        userId?.let { parcel.writeInt(it) }
        parcel.writeString(title)
        parcel.writeString(titleAr)
        parcel.writeString(addressAr)
        parcel.writeInt(distance?.let { 1 } ?: 0)
        distance?.let { parcel.writeDouble(it) }
        parcel.writeInt(isOffer3?.let { 1 } ?: 0)
        // With isOffer3 = false the parcel gets 1 and then 0, while null writes only the flag 0.
        // This keeps false distinct from missing.
        isOffer3?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(isFavor?.let { 1 } ?: 0)
        isFavor?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(reviewsAverage?.let { 1 } ?: 0)
        reviewsAverage?.let { parcel.writeDouble(it) }
        parcel.writeInt(discount?.let { 1 } ?: 0)
        discount?.let { parcel.writeInt(it) }
        parcel.writeInt(mainOffer?.let { 1 } ?: 0)
        // The nested object writes its own fields right after the flag. The constructor reads it
        // back with parcelableCreator<MainOfferDto>().
        mainOffer?.writeToParcel(parcel, flags)
        parcel.writeInt(cashbackOffer?.let { 1 } ?: 0)
        cashbackOffer?.writeToParcel(parcel, flags)
        parcel.writeString(merchantName)
        parcel.writeString(taddress)
        parcel.writeInt(validOffers?.let { 1 } ?: 0)
        // An empty list still writes flag 1 and size 0, so it reads back as an empty list, not
        // null.
        validOffers?.let {
            parcel.writeInt(it.size)
            it.forEach { offer -> offer.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(user?.let { 1 } ?: 0)
        user?.writeToParcel(parcel, flags)
        parcel.writeInt(placesReview?.let { 1 } ?: 0)
        placesReview?.let {
            parcel.writeInt(it.size)
            it.forEach { review -> review.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Returns 0, so the parcel is reported as holding no special contents.
     */
    override fun describeContents(): Int = 0

    /**
     * Android uses this CREATOR to rebuild the object. Parent types can also call it directly, as
     * this class does with CashbackOfferDto.CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<CashbackPlaceDto> {
        override fun createFromParcel(parcel: Parcel): CashbackPlaceDto {
            return CashbackPlaceDto(parcel)
        }

        /**
         * Returns an array of nulls that the caller fills afterwards.
         */
        override fun newArray(size: Int): Array<CashbackPlaceDto?> {
            return arrayOfNulls(size)
        }
    }
}
