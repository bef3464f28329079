/*
 * Holds one cashback offer as decoded by Moshi from the JSON keys named in the @Json annotations,
 * with every field nullable and defaulting to null. It implements Parcelable by hand.
 * writeToParcel emits the fields in declaration order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order. The two sides share nothing but
 * the Parcel stream. Any added, removed or reordered field must therefore change identically in
 * both places, or every later read shifts to the wrong position.
 */
package com.dorverel.data.dtos.user.home_see_more.all_cashback

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CashbackValidOfferDto(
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
    @Json(name = "offer_image") val offerImage: String? = null
) : Parcelable {
    // Nullable values are stored as a 0/1 presence flag followed by the value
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
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // After a 1 flag, the next int is the element count, followed by that many ints; for
            // example, the stream 1, 2, 4, 9 rebuilds places as [4, 9].
            val size = parcel.readInt()
            val list = ArrayList<Int>(size)
            for (i in 0 until size) {
                list.add(parcel.readInt())
            }
            list
        },
        parcel.readString()
    ) {
    }

    /**
     * Each field is written in constructor parameter order. String fields go through writeString,
     * which encodes null itself, so they carry no presence flag; Int, Double, Boolean and list
     * fields do.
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
        if (mainOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int after its presence flag, matching readInt() != 0 on
            // the read side, so null, false and true become 0, then 1 0, then 1 1.
            parcel.writeInt(if (mainOffer) 1 else 0)
        }
        if (oldPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(oldPrice)
        }
        if (newPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(newPrice)
        }
        if (laravelThroughKey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(laravelThroughKey)
        }
        if (places == null) {
            parcel.writeInt(0)
        } else {
            // An empty list still writes flag 1 and size 0, so it comes back as an empty list
            // rather than null.
            parcel.writeInt(1)
            parcel.writeInt(places.size)
            for (place in places) {
                parcel.writeInt(place)
            }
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
     * Android looks up this CREATOR to rebuild instances from a Parcel; newArray only allocates a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<CashbackValidOfferDto> {
        override fun createFromParcel(parcel: Parcel): CashbackValidOfferDto {
            return CashbackValidOfferDto(parcel)
        }

        override fun newArray(size: Int): Array<CashbackValidOfferDto?> {
            return arrayOfNulls(size)
        }
    }
}
