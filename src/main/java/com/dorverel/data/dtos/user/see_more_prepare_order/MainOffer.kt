/*
 * Carries one offer record, whose fields are mapped from JSON keys by the Moshi @Json names, and
 * makes it Parcelable so it can travel inside an Android Parcel. The parcel constructor and
 * writeToParcel form a matched pair: writeToParcel emits every field in declaration order, and the
 * constructor reads them back in that same order. Strings go through writeString/readString
 * directly, while every other nullable value gets an int presence flag before it. CREATOR hands
 * parcel reads to the parcel constructor.
 */
package com.dorverel.data.dtos.user.see_more_prepare_order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MainOffer(
    @Json(name = "discount")
    val discount: Int? = 0,
    @Json(name = "end_date")
    val endDate: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "insertdate")
    val insertDate: String? = "",
    @Json(name = "is_offer_verified")
    val isOfferVerified: String? = "",
    @Json(name = "laravel_through_key")
    val laravelThroughKey: Int? = 0,
    @Json(name = "main_offer")
    val mainOffer: Boolean? = false,
    @Json(name = "main_offer_order")
    val mainOfferOrder: Int? = 0,
    @Json(name = "new_price")
    val newPrice: Double? = 0.0,
    @Json(name = "offer_details")
    val offerDetails: String? = "",
    @Json(name = "offer_image")
    val offerImage: String? = "",
    @Json(name = "offer_type")
    val offerType: Byte? = 0,
    @Json(name = "old_price")
    val oldPrice: Double? = 0.0,
    @Json(name = "place_id")
    val placeId: Int? = 0,
    @Json(name = "places")
    val places: List<Int?>? = listOf(),
    @Json(name = "product_name")
    val productName: String? = "",
    @Json(name = "start_date")
    val startDate: String? = "",
    @Json(name = "user_id")
    val userId: Int? = 0
) : Parcelable {
    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
        discount = if (parcel.readInt() == 0) null else parcel.readInt(),
        endDate = parcel.readString(),
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        insertDate = parcel.readString(),
        isOfferVerified = parcel.readString(),
        laravelThroughKey = if (parcel.readInt() == 0) null else parcel.readInt(),
        mainOffer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        mainOfferOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
        newPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
        offerDetails = parcel.readString(),
        offerImage = parcel.readString(),
        offerType = if (parcel.readInt() == 0) null else parcel.readByte(),
        oldPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
        placeId = if (parcel.readInt() == 0) null else parcel.readInt(),
        places = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            if (parcel.readInt() == 0) null else parcel.readInt()
        },
        productName = parcel.readString(),
        startDate = parcel.readString(),
        userId = if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Write order must match the constructor's read order exactly, because a Parcel has no field
     * names: moving or dropping one write shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
        parcel.writeString(endDate)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(insertDate)
        parcel.writeString(isOfferVerified)
        if (laravelThroughKey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(laravelThroughKey)
        }
        // The Boolean takes two ints, the presence flag and then 1 or 0. The constructor turns the
        // second int back into a Boolean with != 0.
        if (mainOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (mainOffer) 1 else 0)
        }
        if (mainOfferOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mainOfferOrder)
        }
        if (newPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(newPrice)
        }
        parcel.writeString(offerDetails)
        parcel.writeString(offerImage)
        // The byte is written with writeByte after its int flag, so the constructor must read it
        // with readByte and not readInt.
        if (offerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeByte(offerType)
        }
        if (oldPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(oldPrice)
        }
        if (placeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(placeId)
        }
        // The list is stored as a list flag, then its size, then a flag and value per element. For
        // example, places = [5, null] writes 1, 2, 1, 5, 0. A null list writes only 0, so the read
        // side restores null rather than an empty list.
        if (places == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(places.size)
            // Each element has its own presence flag, matching the per-element read in the
            // constructor's List builder, so null entries survive the round trip.
            for (place in places) {
                if (place == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(place)
                }
            }
        }
        parcel.writeString(productName)
        parcel.writeString(startDate)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
    }

    /**
     * Zero marks no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that the Parcelable machinery
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MainOffer> {
        override fun createFromParcel(parcel: Parcel): MainOffer {
            return MainOffer(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<MainOffer?> {
            return arrayOfNulls(size)
        }
    }
}
