/*
 * Holds one offer entry from a JSON response, with Moshi mapping each key through its @Json name,
 * and lets the entry pass between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and CREATOR's createFromParcel reads them back in that same order, so
 * the two must always change together. Each nullable number, the boolean and the list is preceded
 * by an int flag, 0 for null and 1 for present. Strings carry their own null marker through
 * writeString and readString.
 */
package com.dorverel.data.dtos.user.home_see_more.nearest_cashback.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, and the parcel format below keeps that nullness
 * for each field.
 */
data class SearchNearestCashbackValidOffersItemDto(
    @Json(name = "end_date")
    val endDate: String? = null,
    @Json(name = "laravel_through_key")
    val laravelThroughKey: Int? = null,
    @Json(name = "old_price")
    val oldPrice: Double? = null,
    @Json(name = "discount")
    val discount: Int? = null,
    @Json(name = "new_price")
    val newPrice: Double? = null,
    @Json(name = "main_offer_order")
    val mainOfferOrder: Int? = null,
    @Json(name = "main_offer")
    val mainOffer: Boolean? = null,
    @Json(name = "places")
    val places: List<Int>? = null,
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "is_offer_verified")
    val isOfferVerified: String? = null,
    @Json(name = "insertdate")
    val insertdate: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "offer_image")
    val offerImage: String? = null,
    @Json(name = "offer_type")
    val offerType: Int? = null,
    @Json(name = "place_id")
    val placeId: Int? = null,
    @Json(name = "start_date")
    val startDate: String? = null
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored; the sequence of writes here is the exact layout that createFromParcel
     * expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endDate)
        // The flag comes first: 0 means null and nothing follows, while 1 means the value follows.
        // For laravelThroughKey = 7 the parcel gets 1 then 7, and for null it gets only 0.
        if (laravelThroughKey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(laravelThroughKey)
        }
        if (oldPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(oldPrice)
        }
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
        if (newPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(newPrice)
        }
        if (mainOfferOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mainOfferOrder)
        }
        if (mainOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is stored as an int after its presence flag, 1 for true and 0 for false;
            // createFromParcel turns it back with != 0.
            parcel.writeInt(if (mainOffer) 1 else 0)
        }
        if (places == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many ints to take.
            // places = [4, 9] becomes 1, 2, 4, 9, and an empty list becomes 1, 0.
            parcel.writeInt(places.size)
            for (v in places) {
                parcel.writeInt(v)
            }
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        // No flag is needed here because writeString records null itself and readString returns
        // it.
        parcel.writeString(isOfferVerified)
        parcel.writeString(insertdate)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(offerImage)
        if (offerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offerType)
        }
        if (placeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(placeId)
        }
        parcel.writeString(startDate)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchNearestCashbackValidOffersItemDto> {
            override fun createFromParcel(parcel: Parcel): SearchNearestCashbackValidOffersItemDto {
                // Named arguments are evaluated in the order written, so this list must follow
                // writeToParcel field by field, with each flag read just before its value.
                // Swapping two lines would shift every later read.
                return SearchNearestCashbackValidOffersItemDto(
                    endDate = parcel.readString(),
                    laravelThroughKey = if (parcel.readInt() == 0) null else parcel.readInt(),
                    oldPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    discount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    newPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    mainOfferOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
                    mainOffer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    places = if (parcel.readInt() == 0) null else {
                        // The list is presized to the count read from the parcel; a count of 0
                        // gives an empty, non-null list.
                        val size = parcel.readInt()
                        val placeIds = ArrayList<Int>(size)
                        repeat(size) {
                            placeIds.add(parcel.readInt())
                        }
                        placeIds
                    },
                    userId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    isOfferVerified = parcel.readString(),
                    insertdate = parcel.readString(),
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    offerImage = parcel.readString(),
                    offerType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    placeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    startDate = parcel.readString()
                )
            }

            // Returns a typed array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<SearchNearestCashbackValidOffersItemDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
