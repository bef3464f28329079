/*
 * Holds one offer record whose JSON keys are mapped to properties through Moshi's @Json, and lets
 * Android carry it between components as a Parcel. writeToParcel writes the fields in declaration
 * order. CREATOR.createFromParcel reads them back in that same order and passes them by position
 * to the constructor, so the two methods and the parameter list must change together. Nullable
 * strings rely on writeString and readString to carry null. Every other nullable field is preceded
 * by a 0/1 presence flag.
 */
package com.dorverel.data.dtos.user.home_see_more.nearest_cashback.cashback_list

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * All eighteen properties are nullable and default to null, so an instance can be built with any
 * subset of them.
 */
data class MainOfferDto(
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "laravel_through_key") val laravelThroughKey: Int? = null,
    @Json(name = "old_price") val oldPrice: Double? = null,
    @Json(name = "discount") val discount: Int? = null,
    @Json(name = "new_price") val newPrice: Double? = null,
    @Json(name = "product_name") val productName: String? = null,
    @Json(name = "offer_details") val offerDetails: String? = null,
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
    @Json(name = "start_date") val startDate: String? = null,
) : Parcelable {

    // Nullable non-string values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings take no presence flag because writeString records null itself and readString
        // returns it as null.
        parcel.writeString(endDate)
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
        parcel.writeString(productName)
        parcel.writeString(offerDetails)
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
            // The Boolean is stored as an int after its presence flag, so false writes 1 then 0,
            // true writes 1 then 1, and null writes only 0.
            parcel.writeInt(if (mainOffer) 1 else 0)
        }
        if (places == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A list is written as the flag, then its size, then each element. For example, [4, 9]
            // writes 1, 2, 4, 9, an empty list writes 1, 0, and null writes just 0, so empty and
            // null stay distinct.
            parcel.writeInt(places.size)
            for (place in places) {
                parcel.writeInt(place)
            }
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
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
        // This is the last value written, so createFromParcel must also read it last.
        parcel.writeString(startDate)
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel contents carry no file descriptors.
        return 0
    }

    /**
     * Android's Parcelable mechanism looks for a static field named CREATOR, and naming the
     * companion object this way exposes it under that name.
     */
    companion object CREATOR : Parcelable.Creator<MainOfferDto> {
        /**
         * Kotlin evaluates the arguments left to right, so each flag is read before its value and
         * the reads consume the parcel in constructor order. Moving a parameter or a write would
         * shift every later read onto the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): MainOfferDto {
            return MainOfferDto(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Allocates the typed array the framework asks for, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<MainOfferDto?> {
            return arrayOfNulls(size)
        }
    }
}
