/*
 * Models one cashback offer read from JSON and lets it travel between Android components as a
 * Parcelable. The @Json names tie JSON keys to properties, and every property is nullable, so null
 * JSON values are accepted. writeToParcel and the Parcel constructor must visit the same
 * properties in the same order with the same encodings, because the parcel stores no names.
 * Adding, removing or reordering a property means changing both together.
 */
package com.dorverel.data.dtos.user.top_places

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CashbackOffer(
    @Json(name = "description")
    val description: String? = "",
    @Json(name = "description_ar")
    val descriptionAr: String? = "",
    @Json(name = "discount")
    val discount: Int? = 0,
    @Json(name = "end_date")
    val endDate: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "insertdate")
    val insertdate: String? = "",
    @Json(name = "is_offer_verified")
    val isOfferVerified: String? = "",
    @Json(name = "is_dorverel")
    val isDorverel: Boolean? = false,
    @Json(name = "laravel_through_key")
    val laravelThroughKey: Int? = 0,
    @Json(name = "main_offer")
    val mainOffer: Boolean? = false,
    @Json(name = "new_price")
    val newPrice: Double? = 0.0,
    @Json(name = "offer_details")
    val offerDetails: String? = "",
    @Json(name = "offer_image")
    val offerImage: String? = "",
    @Json(name = "offer_terms")
    val offerTerms: String? = "",
    @Json(name = "offer_type")
    val offerType: Byte? = 0,
    @Json(name = "old_price")
    val oldPrice: Double? = 0.0,
    @Json(name = "place_id")
    val placeId: Int? = 0,
    @Json(name = "places")
    val places: List<Int?>? = emptyList(),
    @Json(name = "product_name")
    val productName: String? = "",
    @Json(name = "start_date")
    val startDate: String? = "",
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "title_ar")
    val titleAr: String? = "",
    @Json(name = "updatetime")
    val updatetime: String? = "",
    @Json(name = "user_id")
    val userId: Int? = 0,
    @Json(name = "view_count")
    val viewCount: Int? = 0
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readByte(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each element has its own presence flag, read before its value. The outer flag and
            // the size are read just before this, so places = [5, null] is written as 1, 2, 1, 5,
            // 0 and comes back as [5, null].
            if (parcel.readInt() == 0) null else parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    // Writes in declaration order, matching the secondary constructor read for read. Strings go
    // through writeString, which handles null itself and needs no flag, while each nullable number
    // or boolean writes 1 then its value, or 0 alone.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(descriptionAr)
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
        parcel.writeString(insertdate)
        parcel.writeString(isOfferVerified)
        // Booleans are stored as ints: true gives 1, 1; false gives 1, 0; null gives a single 0,
        // which the reader turns back into null.
        if (isDorverel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDorverel) 1 else 0)
        }
        if (laravelThroughKey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(laravelThroughKey)
        }
        if (mainOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (mainOffer) 1 else 0)
        }
        if (newPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(newPrice)
        }
        parcel.writeString(offerDetails)
        parcel.writeString(offerImage)
        parcel.writeString(offerTerms)
        // offerType is written as one byte after its int flag, matching readByte on the reading
        // side.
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
        // The layout is flag, size, then a flag for each element, with a value only for non-null
        // elements, so the list read back has places.size entries even when some are null.
        if (places == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(places.size)
            for (place in places) {
                if (place == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                parcel.writeInt(place)
            }
        }
        parcel.writeString(productName)
        parcel.writeString(startDate)
        parcel.writeString(title)
        parcel.writeString(titleAr)
        parcel.writeString(updatetime)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        if (viewCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewCount)
        }
    }

    // Zero means the parcel carries no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin expose a static CREATOR field, which Android looks
    // up to rebuild instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<CashbackOffer> {
        override fun createFromParcel(parcel: Parcel): CashbackOffer {
            return CashbackOffer(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, used when an array of offers is
         * unparceled.
         */
        override fun newArray(size: Int): Array<CashbackOffer?> {
            return arrayOfNulls(size)
        }
    }
}
