/*
 * Holds one cashback offer decoded by Moshi from the JSON keys named in each @Json annotation, and
 * passes it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * share one fixed field order. Every nullable number, boolean or list is written as a presence int
 * (1 or 0), followed by its value only when the int is 1. Strings go through writeString, which
 * records null by itself. CREATOR hands the parcel to that constructor, so any field added or
 * moved must change both methods at the same position.
 */
package com.dorverel.data.dtos.user.home_see_more.all_discounts.discounts_list

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so an instance can be built from any subset of values.
 */
data class AllDiscountsCashbackOfferDto(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "is_offer_verified") val isOfferVerified: String? = null,
    @Json(name = "offer_type") val offerType: Int? = null,
    @Json(name = "discount") val discount: Int? = null,
    @Json(name = "place_id") val placeId: Int? = null,
    @Json(name = "user_id") val userId: Int? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "main_offer_order") val mainOfferOrder: Int? = null,
    @Json(name = "insertdate") val insertDate: String? = null,
    @Json(name = "main_offer") val mainOffer: Boolean? = null,
    @Json(name = "old_price") val oldPrice: Double? = null,
    @Json(name = "new_price") val newPrice: Double? = null,
    @Json(name = "laravel_through_key") val laravelThroughKey: Int? = null,
    @Json(name = "places") val places: List<Int>? = null,
    @Json(name = "offer_image") val offerImage: String? = null,
) : Parcelable {
    // Nullable non-string values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let {
            // The boolean is stored as an int after its flag: a stored 1 reads back as true and
            // any other value as false. So mainOffer = false round-trips as the pair 1, 0 and is
            // never confused with null, which is the single int 0.
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let {
            // Reading the list takes the flag, then a size, then that many ints. For example,
            // places = [4, 7] is written as 1, 2, 4, 7 and rebuilt here in the same order.
            if (it == 0) null else ArrayList<Int>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(parcel.readInt())
                }
            }
        },
        parcel.readString()
    )

    /**
     * Must write fields in exactly the order the Parcel constructor reads them. A missing or extra
     * int shifts every later field onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(isOfferVerified)
        if (offerType != null) {
            parcel.writeInt(1)
            parcel.writeInt(offerType)
        } else {
            parcel.writeInt(0)
        }
        if (discount != null) {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        } else {
            parcel.writeInt(0)
        }
        if (placeId != null) {
            parcel.writeInt(1)
            parcel.writeInt(placeId)
        } else {
            parcel.writeInt(0)
        }
        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        if (mainOfferOrder != null) {
            parcel.writeInt(1)
            parcel.writeInt(mainOfferOrder)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(insertDate)
        if (mainOffer != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (mainOffer) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (oldPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(oldPrice)
        } else {
            parcel.writeInt(0)
        }
        if (newPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(newPrice)
        } else {
            parcel.writeInt(0)
        }
        if (laravelThroughKey != null) {
            parcel.writeInt(1)
            parcel.writeInt(laravelThroughKey)
        } else {
            parcel.writeInt(0)
        }
        // A null list writes only the 0 flag, while an empty list writes 1 and then a size of 0,
        // so the two stay distinct after reading.
        if (places != null) {
            parcel.writeInt(1)
            parcel.writeInt(places.size)
            places.forEach { parcel.writeInt(it) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(offerImage)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework finds this object under the name CREATOR. createFromParcel defers to
     * the Parcel constructor, and newArray returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AllDiscountsCashbackOfferDto> {
        override fun createFromParcel(parcel: Parcel): AllDiscountsCashbackOfferDto {
            return AllDiscountsCashbackOfferDto(parcel)
        }

        override fun newArray(size: Int): Array<AllDiscountsCashbackOfferDto?> {
            return arrayOfNulls(size)
        }
    }
}
