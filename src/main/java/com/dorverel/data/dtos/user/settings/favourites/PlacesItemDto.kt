/*
 * Holds one place entry from a favourites response as Moshi decodes it from JSON, and lets it pass
 * between Android components as a Parcelable. The @Json annotations map JSON keys onto properties.
 * writeToParcel lays out every field in a fixed order. The Parcel constructor, reached through
 * CREATOR.createFromParcel, reads the fields back in that same order, so the two must always
 * change together. Nested offers, reviews, cashback and user objects are written by their own
 * writeToParcel and rebuilt through their own creators.
 */
package com.dorverel.data.dtos.user.settings.favourites

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable and defaults to null, so an object missing any of these keys can
 * still be built, with that property left null.
 */
data class PlacesItemDto(

    @Json(name = "whatsapp")
    val whatsapp: String? = null,

    @Json(name = "last_seen")
    val lastSeen: String? = null,

    @Json(name = "distance")
    val distance: Double? = null,

    @Json(name = "free_deliver")
    val freeDeliver: String? = null,

    @Json(name = "is_favor")
    val isFavor: Boolean? = null,

    @Json(name = "latitude")
    val latitude: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "discount")
    val discount: Int? = null,

    @Json(name = "valid_offers")
    val validOffers: List<ValidOffersItemDto>? = null,

    @Json(name = "device_type")
    val deviceType: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "places_review")
    val placesReview: List<PlacesReviewItemDto>? = null,

    @Json(name = "category_id")
    val categoryId: Int? = null,

    @Json(name = "branch_pin")
    val branchPin: String? = null,

    @Json(name = "count_review")
    val countReview: Int? = null,

    @Json(name = "cashback_offer")
    val cashbackOffer: CashbackOfferDto? = null,

    @Json(name = "logo")
    val logo: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "longitude")
    val longitude: String? = null,

    @Json(name = "taddress")
    val taddress: String? = null,

    @Json(name = "website")
    val website: String? = null,

    @Json(name = "address")
    val address: String? = null,

    @Json(name = "reviews_total")
    val reviewsTotal: Int? = null,

    @Json(name = "device_id")
    val deviceId: String? = null,

    @Json(name = "active")
    val active: Int? = null,

    @Json(name = "merchant_name")
    val merchantName: String? = null,

    @Json(name = "discover_radius")
    val discoverRadius: Double? = null,

    @Json(name = "token")
    val token: String? = null,

    @Json(name = "title_ar")
    val titleAr: String? = null,

    @Json(name = "address_ar")
    val addressAr: String? = null,

    @Json(name = "main_offer")
    val mainOffer: MainOfferDto? = null,

    @Json(name = "user_id")
    val userId: Int? = null,

    @Json(name = "phone")
    val phone: String? = null,

    @Json(name = "device_token")
    val deviceToken: String? = null,

    @Json(name = "reviews_average")
    val reviewsAverage: Int? = null,

    @Json(name = "insertdate")
    val insertdate: String? = null,

    @Json(name = "updatetime")
    val updatetime: String? = null,

    @Json(name = "user")
    val user: UserDto? = null,

    @Json(name = "view_count")
    val viewCount: Int? = null,

    @Json(name = "description_ar")
    val descriptionAr: String? = null
) : Parcelable {
    // Each nullable value is preceded by an int flag: 0 for null, 1 for present.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ValidOffersItemDto.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { PlacesReviewItemDto.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<CashbackOfferDto>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<MainOfferDto>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else UserDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    // The writes follow exactly the order in which the Parcel constructor reads. Adding, removing
    // or reordering one write without the matching read shifts every later value, and later fields
    // then decode as the wrong data. Strings go through writeString, which records null by itself,
    // so they carry no separate flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(whatsapp)
        parcel.writeString(lastSeen)
        // A nullable number is written as a presence int and then the value. A distance of 2.5
        // writes 1 and then 2.5, while null writes only 0, so the reader knows whether a double
        // follows.
        if (distance == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeDouble(distance) }
        parcel.writeString(freeDeliver)
        // The Boolean is stored as two ints. Null writes 0, true writes 1 then 1, and false writes
        // 1 then 0. The reader turns any non-zero second int back into true.
        if (isFavor == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(if (isFavor) 1 else 0) }
        parcel.writeString(latitude)
        parcel.writeString(description)
        if (discount == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(discount) }
        // A null list writes only 0. Otherwise it writes 1, then the size, then each item in
        // order. For example, two offers write 1, 2 and then two item records. An empty list
        // writes 1, 0 and reads back as an empty list, not as null.
        if (validOffers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(validOffers.size)
            for (item in validOffers) {
                // The same flags are passed on, so nested items are written under the flags given
                // to this object.
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(deviceType)
        parcel.writeString(title)
        // This uses the same layout as validOffers, and the reader rebuilds each item with
        // PlacesReviewItemDto.CREATOR.
        if (placesReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(placesReview.size)
            for (item in placesReview) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (categoryId == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(categoryId) }
        parcel.writeString(branchPin)
        if (countReview == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(countReview) }
        // The nested object is written inline after its 1 flag. The reader rebuilds it with the
        // creator from parcelableCreator, so both sides depend on CashbackOfferDto's own field
        // layout.
        if (cashbackOffer == null) { parcel.writeInt(0) } else { parcel.writeInt(1); cashbackOffer.writeToParcel(parcel, flags) }
        parcel.writeString(logo)
        if (id == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(id) }
        parcel.writeString(longitude)
        parcel.writeString(taddress)
        parcel.writeString(website)
        parcel.writeString(address)
        if (reviewsTotal == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(reviewsTotal) }
        parcel.writeString(deviceId)
        if (active == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(active) }
        parcel.writeString(merchantName)
        if (discoverRadius == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeDouble(discoverRadius) }
        parcel.writeString(token)
        parcel.writeString(titleAr)
        parcel.writeString(addressAr)
        // mainOffer is handled like cashbackOffer: an inline record after the flag, read back
        // through the MainOfferDto creator.
        if (mainOffer == null) { parcel.writeInt(0) } else { parcel.writeInt(1); mainOffer.writeToParcel(parcel, flags) }
        if (userId == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(userId) }
        parcel.writeString(phone)
        parcel.writeString(deviceToken)
        if (reviewsAverage == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(reviewsAverage) }
        parcel.writeString(insertdate)
        parcel.writeString(updatetime)
        // The user record is read back with UserDto.CREATOR, so its write and read layouts must
        // match inside that class.
        if (user == null) { parcel.writeInt(0) } else { parcel.writeInt(1); user.writeToParcel(parcel, flags) }
        if (viewCount == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(viewCount) }
        // This is the final field and pairs with the constructor's last readString. Any field
        // added to the class must be appended on both sides in the same position.
        parcel.writeString(descriptionAr)
    }

    // Returns 0, which reports that the written data holds no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Parcel-based lookups find the creator through the companion named CREATOR. createFromParcel
    // just delegates to the Parcel constructor, which reads the layout written above.
    companion object CREATOR : Parcelable.Creator<PlacesItemDto> {
        override fun createFromParcel(parcel: Parcel): PlacesItemDto {
            return PlacesItemDto(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which callers rebuilding
         * arrays of this type then fill in.
         */
        override fun newArray(size: Int): Array<PlacesItemDto?> {
            return arrayOfNulls(size)
        }
    }
}
