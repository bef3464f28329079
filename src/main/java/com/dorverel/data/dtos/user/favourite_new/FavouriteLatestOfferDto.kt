/*
 * Holds one offer decoded from JSON by Moshi and lets it travel between Android components as a
 * Parcelable. The secondary constructor and writeToParcel share one byte layout: strings go in
 * directly, while each nullable Int, Boolean or Double is preceded by a 0/1 presence flag. The
 * places list adds its element count after the flag, and every element carries its own flag. Reads
 * must follow exactly the order of the writes, and the CREATOR object is the entry point Android
 * uses to rebuild an instance through that constructor.
 */
package com.dorverel.data.dtos.user.favourite_new

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a JSON key that is absent or explicitly null
 * ends up as null here and never fails decoding.
 */
data class FavouriteLatestOfferDto(
    @Json(name = "end_date") val endDate: String ?= null,
    @Json(name = "laravel_through_key") val laravelThroughKey: Int ?= null,
    @Json(name = "description") val description: String ?= null,
    @Json(name = "discount") val discount: Int ?= null,
    @Json(name = "title") val title: String ?= null,
    @Json(name = "main_offer_order") val mainOfferOrder: Int ?= null,
    @Json(name = "available_cashback") val availableCashback: Int ?= null,
    @Json(name = "offer_terms") val offerTerms: String ?= null,
    @Json(name = "id") val id: Int ?= null,
    @Json(name = "offer_image") val offerImage: String ?= null,
    @Json(name = "place_id") val placeId: Int ?= null,
    @Json(name = "offer_type") val offerType: Int ?= null,
    @Json(name = "start_date") val startDate: String ?= null,
    @Json(name = "is_dorverel") val isDorverel: Boolean ?= null,
    @Json(name = "old_price") val oldPrice: Double ?= null,
    @Json(name = "new_price") val newPrice: Double ?= null,
    @Json(name = "product_name") val productName: String ?= null,
    @Json(name = "title_ar") val titleAr: String ?= null,
    @Json(name = "main_offer") val mainOffer: Boolean ?= null,
    @Json(name = "places") val places: List<Int?>? = null,
    @Json(name = "user_id") val userId: Int ?= null,
    @Json(name = "is_offer_verified") val isOfferVerified: String ?= null,
    @Json(name = "insertdate") val insertdate: String ?= null,
    @Json(name = "updatetime") val updatetime: String ?= null,
    @Json(name = "view_count") val viewCount: Int ?= null,
    @Json(name = "description_ar") val descriptionAr: String ?= null
) : Parcelable {
    // Nullable non-string values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0){null} else{parcel.readInt()},
        parcel.readString(),
        if (parcel.readInt() == 0){null} else{parcel.readInt()},
        parcel.readString(),
        if (parcel.readInt() == 0){null} else{parcel.readInt()},
        if (parcel.readInt() == 0){null} else{parcel.readInt()},
        parcel.readString(),
        if (parcel.readInt() == 0){null} else{parcel.readInt()},
        parcel.readString(),
        if (parcel.readInt() == 0){null} else{parcel.readInt()},
        if (parcel.readInt() == 0){null} else{parcel.readInt()},
        parcel.readString(),
        if (parcel.readInt() == 0){null} else{parcel.readInt() != 0},
        if (parcel.readInt() == 0){null} else{parcel.readDouble()},
        if (parcel.readInt() == 0){null} else{parcel.readDouble()},
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0){null} else{parcel.readInt() != 0},
        if (parcel.readInt() == 0){null} else{mutableListOf<Int?>().apply {
            // The range end is evaluated once, so the element count is consumed before the loop
            // starts. For places [5, null], the stream is 1, 2, 1, 5, 0: the list flag, the size,
            // then a flag with a value for 5 and a lone 0 for null.
            for (index in 0 until parcel.readInt()){
                // A 0 flag yields a null element without consuming a value, which keeps later
                // reads aligned.
                add(if (parcel.readInt() == 0){null} else{parcel.readInt()})
            }
        }},
        if (parcel.readInt() == 0){null} else{parcel.readInt()},
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0){null} else{parcel.readInt()},
        parcel.readString()
    ) {
    }

    // Each write here must sit at the same position as its matching constructor argument. If one
    // field is added or moved on only one side, every later read shifts and decodes the wrong
    // bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endDate)
        // For laravelThroughKey = 7, the ints 1 and 7 are written. For null, only 0 is written,
        // and the reader then skips the value read.
        if (laravelThroughKey == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(laravelThroughKey)
        }
        // writeString accepts null itself, so string fields need no separate presence flag.
        parcel.writeString(description)
        if (discount == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
        parcel.writeString(title)
        if (mainOfferOrder == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mainOfferOrder)
        }
        if (availableCashback == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(availableCashback)
        }
        parcel.writeString(offerTerms)
        if (id == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(offerImage)
        if (placeId == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(placeId)
        }
        if (offerType == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offerType)
        }
        parcel.writeString(startDate)
        // A present Boolean is stored as int 1 or 0 after the flag, and the reader turns it back
        // into a Boolean with != 0.
        if (isDorverel == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDorverel) 1 else 0)
        }
        // Prices use writeDouble after the flag, matching readDouble in the constructor, so
        // fractional values survive the round trip.
        if (oldPrice == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(oldPrice)
        }
        if (newPrice == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(newPrice)
        }
        parcel.writeString(productName)
        parcel.writeString(titleAr)
        if (mainOffer == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (mainOffer) 1 else 0)
        }
        // A null list writes only 0. A non-null list writes 1 and then its size, and an empty list
        // therefore ends at size 0 with no elements.
        if (places == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(places.size)
            places.forEach {
                if (it == null){
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
        }
        if (userId == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        parcel.writeString(isOfferVerified)
        parcel.writeString(insertdate)
        parcel.writeString(updatetime)
        if (viewCount == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(viewCount)
        }
        parcel.writeString(descriptionAr)
    }

    // Returns 0 because no field holds a file descriptor or other special object.
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FavouriteLatestOfferDto> {
            override fun createFromParcel(parcel: Parcel) = FavouriteLatestOfferDto(parcel)
            // Creates an array of the requested size filled with nulls, for when Android unparcels
            // arrays of this type.
            override fun newArray(size: Int) = arrayOfNulls<FavouriteLatestOfferDto?>(size)
        }


    }
}
