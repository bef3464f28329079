/*
 * Holds one offer record that Moshi maps from JSON, using each @Json name as the key, and that
 * Android can pass between components as a Parcelable or through Java Serializable. writeToParcel
 * writes the fields in declaration order. The Parcel constructor reads them back positionally in
 * exactly that order, and CREATOR calls that constructor when Android rebuilds the object.
 * Nullable numbers, booleans and the places list carry a leading int flag so that null survives
 * the round trip, while strings rely on Parcel's own null handling for writeString and readString.
 * Adding, removing or reordering a property means changing both methods in step.
 */
package com.dorverel.data.dtos.merchant.place_offers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.io.Serializable

data class OfferDetails(
    @Json(name = "description")
    val description: String?= "",
    @Json(name = "description_ar")
    val descriptionAr: String?= "",
    @Json(name = "discount")
    val discount: Int?= 0,
    @Json(name = "end_date")
    val endDate: String?= "",
    @Json(name = "id")
    val id: Int?= 0,
    @Json(name = "insertdate")
    val insertDate: String?= "",
    @Json(name = "is_main_offer")
    val isMainOffer: Boolean?= false,
    @Json(name = "is_offer_verified")
    val isOfferVerified: String?= "",
    @Json(name = "is_dorverel")
    val isDorverel: Boolean?= false,
    @Json(name = "main_offer")
    val mainOffer: Boolean?= false,
    @Json(name = "main_offer_order")
    val mainOfferOrder: Int?= 0,
    @Json(name = "new_price")
    val newPrice: Double?= 0.0,
    @Json(name = "offer_details")
    val offerDetails: String?= "",
    @Json(name = "offer_image")
    val offerImage: String?= "",
    @Json(name = "offer_terms")
    val offerTerms: String?= "",
    @Json(name = "offer_type")
    val offerType: Int?= 0,
    @Json(name = "old_price")
    val oldPrice: Double?= 0.0,
    @Json(name = "place_id")
    val placeId: Int?= 0,
    val places: List<Int>? = emptyList(),
    @Json(name = "product_name")
    val productName: String?= "",
    @Json(name = "start_date")
    val startDate: String?= "",
    @Json(name = "title")
    val title: String?= "",
    @Json(name = "title_ar")
    val titleAr: String?= "",
    @Json(name = "updatetime")
    val updateTime: String?= "",
    @Json(name = "user_id")
    val userId: Int?= 0,
    @Json(name = "view_count")
    val viewCount: Int?= 0
): Serializable, Parcelable {
    // Nullable fields are preceded by a presence flag: 0 means null
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt()!=0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt()!=0 else null,
        if (parcel.readInt() != 0) parcel.readInt()!=0 else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) mutableListOf<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } } else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Each write here must match the argument at the same position in the Parcel constructor. One
    // missing or extra int shifts every later read onto the wrong value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(descriptionAr)
        // A present value writes flag 1 and then the value, while null writes only 0. For example,
        // discount 15 writes 1, 15, and null writes 0, which the reader takes as null without
        // reading a second int.
        discount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(endDate)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(insertDate)
        // A Boolean is stored as an int after the flag, and the reader turns it back with != 0. So
        // true writes 1, 1, false writes 1, 0 and null writes 0, keeping all three states
        // distinct.
        isMainOffer?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(isOfferVerified)
        isDorverel?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        } ?: run { parcel.writeInt(0) }
        mainOffer?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        } ?: run { parcel.writeInt(0) }
        mainOfferOrder?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        // Doubles use the same int flag but then write a double, matching readDouble in the
        // constructor.
        newPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(offerDetails)
        parcel.writeString(offerImage)
        parcel.writeString(offerTerms)
        offerType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        oldPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run { parcel.writeInt(0) }
        placeId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        // The list writes its flag, then its size, then each element. For example, [4, 9] writes
        // 1, 2, 4, 9. An empty list writes 1, 0 and comes back as an empty mutable list, distinct
        // from null, which writes only 0.
        places?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it)
                parcel.writeInt(i)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(productName)
        parcel.writeString(startDate)
        parcel.writeString(title)
        parcel.writeString(titleAr)
        parcel.writeString(updateTime)
        userId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        viewCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferDetails> {
            override fun createFromParcel(parcel: Parcel): OfferDetails {
                return OfferDetails(parcel)
            }

            // Returns an array of the requested size filled with nulls, for the caller to fill.
            override fun newArray(size: Int): Array<OfferDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
