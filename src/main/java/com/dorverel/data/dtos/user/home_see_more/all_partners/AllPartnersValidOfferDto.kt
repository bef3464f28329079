/*
 * Holds one offer record from a JSON response and lets it pass between Android components as a
 * Parcelable. Moshi fills each property from the snake_case key named in its @Json annotation.
 * Every property is nullable and defaults to null, so a missing key leaves that property null.
 * writeToParcel flattens the fields in declaration order, and the parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must always change together.
 */
package com.dorverel.data.dtos.user.home_see_more.all_partners

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class AllPartnersValidOfferDto(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "is_offer_verified")
    val isOfferVerified: String? = null,
    @Json(name = "offer_type")
    val offerType: Int? = null,
    @Json(name = "discount")
    val discount: Int? = null,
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
    @Json(name = "places")
    val places: List<Int>? = null,
    @Json(name = "offer_image")
    val offerImage: String? = null,
): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
        parcel.readString(),
        ) {
    }

    /**
     * Each Int is written as a flag, followed by the value only when it is present. Strings go
     * straight to writeString, which carries null on its own. Reordering any step here without the
     * same change in the parcel constructor shifts every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(isOfferVerified)
        if (offerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offerType)
        }
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
        if (placeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(placeId)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        if (mainOfferOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mainOfferOrder)
        }
        parcel.writeString(insertDate)
        // The list is written as flag, then size, then each element. So places = [4, 7] produces
        // 1, 2, 4, 7, and an empty list produces 1, 0.
        if (places == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(places.size)
            for (place in places) {
                parcel.writeInt(place)
            }
        }
        parcel.writeString(offerImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator by the name CREATOR. newArray returns a null-filled array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<AllPartnersValidOfferDto> {
        override fun createFromParcel(parcel: Parcel): AllPartnersValidOfferDto {
            return AllPartnersValidOfferDto(parcel)
        }

        override fun newArray(size: Int): Array<AllPartnersValidOfferDto?> {
            return arrayOfNulls(size)
        }
    }
}
