/*
 * Carries one cashback offer that Moshi decodes from snake_case JSON keys, and flattens it into a
 * Parcel and back. writeToParcel emits the sixteen fields in declaration order. The Parcel
 * constructor reads them in that order and passes them positionally, so write order, read order
 * and parameter order must all agree. Strings go through writeString and readString directly,
 * while each Int, Double, Boolean and the Int list is preceded by a 0 or 1 presence flag.
 */
package com.dorverel.data.dtos.user.home_see_more.nearest_cashback.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SearchNearestCashbackOfferDto(
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "laravel_through_key") val laravelThroughKey: Int? = null,
    @Json(name = "old_price") val oldPrice: Double? = null,
    @Json(name = "discount") val discount: Int? = null,
    @Json(name = "new_price") val newPrice: Double? = null,
    @Json(name = "main_offer_order") val mainOfferOrder: Int? = null,
    @Json(name = "main_offer") val mainOffer: Boolean? = null,
    @Json(name = "places") val places: List<Int>? = null,
    @Json(name = "user_id") val userId: Int? = null,
    @Json(name = "is_offer_verified") val isOfferVerified: String? = null,
    @Json(name = "insertdate") val insertdate: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "offer_image") val offerImage: String? = null,
    @Json(name = "offer_type") val offerType: Int? = null,
    @Json(name = "place_id") val placeId: Int? = null,
    @Json(name = "start_date") val startDate: String? = null
) : Parcelable {
    /**
     * Adding or reordering a field means changing this sequence, writeToParcel and the parameter
     * list together; one mismatch shifts every later read, for example a Double read where an Int
     * flag was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() },
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readDouble() },
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() },
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readDouble() },
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() },
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { flag ->
            if (flag == 0) null else {
                // A flag of 1 with size 0 yields an empty list, so an empty places list survives
                // the round trip as distinct from null.
                val size = parcel.readInt()
                val list = mutableListOf<Int>()
                repeat(size) {
                    list.add(parcel.readInt())
                }
                list
            }
        },
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() },
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() },
        parcel.readString()
    )

    /**
     * Strings need no flag because Parcel encodes a null string itself, but primitives cannot hold
     * null, hence the extra int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endDate)
        if (laravelThroughKey == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(laravelThroughKey)
        }
        // For example, oldPrice = 12.5 writes the int 1 and then the double 12.5, while null
        // writes only 0.
        if (oldPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(oldPrice)
        }
        if (discount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
        if (newPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(newPrice)
        }
        if (mainOfferOrder == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(mainOfferOrder)
        }

        // A Boolean takes two ints: true writes 1, 1, false writes 1, 0 and null writes 0; the
        // reader turns any nonzero second int into true.
        if (mainOffer == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (mainOffer) 1 else 0)
        }

        // places = [4, 7] writes 1, 2, 4, 7; the reader uses the count to know how many ints
        // belong to the list.
        if (places == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(places.size)
            places.forEach {
                parcel.writeInt(it)
            }
        }

        if (userId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }

        // These two strings sit between userId and id, matching the two consecutive readString
        // calls in the constructor.
        parcel.writeString(isOfferVerified)
        parcel.writeString(insertdate)


        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }


        parcel.writeString(offerImage)

        if (offerType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(offerType)
        }

        if (placeId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(placeId)
        }

        parcel.writeString(startDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild offers; newArray only allocates a null-filled array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<SearchNearestCashbackOfferDto> {
        override fun createFromParcel(parcel: Parcel): SearchNearestCashbackOfferDto {
            return SearchNearestCashbackOfferDto(parcel)
        }

        override fun newArray(size: Int): Array<SearchNearestCashbackOfferDto?> {
            return arrayOfNulls(size)
        }
    }
}
