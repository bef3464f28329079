/*
 * Carries one main offer parsed from JSON (keys mapped by Moshi's @Json) and lets it travel
 * between Android components as a Parcelable. writeToParcel flattens the sixteen properties in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order. Because of
 * this, both sides must change together whenever a property is added, removed or reordered. Every
 * property is nullable and defaults to null.
 */
package com.dorverel.data.dtos.user.home_see_more.all_partners

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.ArrayList

/**
 * Constructor parameter order matters: createFromParcel passes its arguments by position, not by
 * name.
 */
data class AllPartnersMainOfferDto(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "is_offer_verified") val isOfferVerified: String? = null,
    @Json(name = "offer_type") val offerType: Int? = null,
    @Json(name = "old_price") val oldPrice: Double? = null,
    @Json(name = "new_price") val newPrice: Double? = null,
    @Json(name = "product_name") val productName: String? = null,
    @Json(name = "offer_details") val offerDetails: String? = null,
    @Json(name = "discount") val discount: Int? = null,
    @Json(name = "place_id") val placeId: Int? = null,
    @Json(name = "user_id") val userId: Int? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "main_offer_order") val mainOfferOrder: Int? = null,
    @Json(name = "insertdate") val insertDate: String? = null,
    @Json(name = "places") val places: List<Int>? = null,
    @Json(name = "offer_image") val offerImage: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AllPartnersMainOfferDto> {
        // Nullable numbers and the list are preceded by a presence flag (0 = null, 1 = value follows)
        override fun createFromParcel(parcel: Parcel): AllPartnersMainOfferDto {
            // Each Parcel read advances a cursor, so every flag read happens just before its value
            // read, in constructor order. Example: id = 5 is stored as ints 1, 5 and read back as
            // flag 1, then 5. id = null is a single 0, and the value read is skipped. Strings
            // carry no flag because readString and writeString encode null themselves.
            return AllPartnersMainOfferDto(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count comes first, so exactly that many ints are consumed. For example,
                    // places [3, 7] arrives as 1, 2, 3, 7.
                    val size = parcel.readInt()
                    val list = ArrayList<Int>(size)
                    for (i in 0 until size) {
                        list.add(parcel.readInt())
                    }
                    list
                },
                parcel.readString()
            )
        }

        /**
         * Slots start as null and are filled with instances one by one.
         */
        override fun newArray(size: Int): Array<AllPartnersMainOfferDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes in the exact sequence createFromParcel reads, and the flags argument is unused. A
     * value of 0 still gets flag 1, so a zero discount stays distinct from a missing one.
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
        if (oldPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Prices are written as doubles to match readDouble on the read side. Writing an int
            // here would misalign every later field.
            parcel.writeDouble(oldPrice)
        }
        if (newPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(newPrice)
        }
        parcel.writeString(productName)
        parcel.writeString(offerDetails)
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
        if (places == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0 and comes back as an empty list, not null.
            parcel.writeInt(places.size)
            for (place in places) {
                parcel.writeInt(place)
            }
        }
        parcel.writeString(offerImage)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
