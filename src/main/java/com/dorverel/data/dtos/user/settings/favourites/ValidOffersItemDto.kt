/*
 * Holds one offer item as mapped by Moshi from JSON, with every field nullable and defaulting to
 * null so missing keys are allowed, and lets it pass through an Android Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order and with the same encoding. Strings go
 * in directly, while each nullable number or flag is preceded by a presence int. Changing the
 * order or encoding on only one side shifts every later read.
 */
package com.dorverel.data.dtos.user.settings.favourites

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ValidOffersItemDto(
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
    val places: List<Int?>? = null,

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
     * Fields are written in declaration order. Each nullable primitive gets a presence marker of 1
     * followed by its value, or a lone 0 when null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endDate)
        // For laravelThroughKey = 5 this writes 1 then 5, while null writes only 0.
        laravelThroughKey.let { it?.let { it1 -> parcel.writeInt(1); parcel.writeInt(it1) } ?: parcel.writeInt(0) }
        oldPrice.let { it?.let { it1 -> parcel.writeInt(1); parcel.writeDouble(it1) } ?: parcel.writeInt(0) }
        discount.let { it?.let { it1 -> parcel.writeInt(1); parcel.writeInt(it1) } ?: parcel.writeInt(0) }
        newPrice.let { it?.let { it1 -> parcel.writeInt(1); parcel.writeDouble(it1) } ?: parcel.writeInt(0) }
        mainOfferOrder.let { it?.let { it1 -> parcel.writeInt(1); parcel.writeInt(it1) } ?: parcel.writeInt(0) }
        // The Boolean is stored as an int after its marker, so true writes 1,1, false writes 1,0
        // and null writes 0.
        mainOffer.let { it?.let { it1 -> parcel.writeInt(1); parcel.writeInt(if (it1) 1 else 0) } ?: parcel.writeInt(0) }
        // The list writes its marker, then its size, then a marker per element. For [3, null] this
        // writes 1, 2, 1, 3, 0.
        if (places == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(places.size); places.forEach { v -> if (v == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(v) } } }
        userId.let { it?.let { it1 -> parcel.writeInt(1); parcel.writeInt(it1) } ?: parcel.writeInt(0) }
        parcel.writeString(isOfferVerified)
        parcel.writeString(insertdate)
        id.let { it?.let { it1 -> parcel.writeInt(1); parcel.writeInt(it1) } ?: parcel.writeInt(0) }
        parcel.writeString(offerImage)
        offerType.let { it?.let { it1 -> parcel.writeInt(1); parcel.writeInt(it1) } ?: parcel.writeInt(0) }
        placeId.let { it?.let { it1 -> parcel.writeInt(1); parcel.writeInt(it1) } ?: parcel.writeInt(0) }
        parcel.writeString(startDate)
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the static CREATOR field to rebuild instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ValidOffersItemDto> {

        /**
         * Reads happen in exactly the order writeToParcel wrote them. Each marker is read first
         * and the value is read only when the marker is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): ValidOffersItemDto {
            val endDate = parcel.readString()
            val laravelThroughKey = if (parcel.readInt() == 0) null else parcel.readInt()
            val oldPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val discount = if (parcel.readInt() == 0) null else parcel.readInt()
            val newPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val mainOfferOrder = if (parcel.readInt() == 0) null else parcel.readInt()
            val mainOffer = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The stored size sets the list's capacity and the number of elements read. An element
            // marker of 0 yields a null entry.
            val places = if (parcel.readInt() == 0) null else parcel.readInt().let { placesSize -> ArrayList<Int?>(placesSize).also { repeat(placesSize) { _ -> it.add(parcel.readInt().let { v -> if (v == 0) null else parcel.readInt() }) } } }
            val userId = if (parcel.readInt() == 0) null else parcel.readInt()
            val isOfferVerified = parcel.readString()
            val insertdate = parcel.readString()
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val offerImage = parcel.readString()
            val offerType = if (parcel.readInt() == 0) null else parcel.readInt()
            val placeId = if (parcel.readInt() == 0) null else parcel.readInt()
            val startDate = parcel.readString()
            // Arguments are passed by position, so they must follow the constructor's parameter
            // order.
            return ValidOffersItemDto(
                endDate,
                laravelThroughKey,
                oldPrice,
                discount,
                newPrice,
                mainOfferOrder,
                mainOffer,
                places,
                userId,
                isOfferVerified,
                insertdate,
                id,
                offerImage,
                offerType,
                placeId,
                startDate,
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the Parcel machinery fills.
         */
        override fun newArray(size: Int): Array<ValidOffersItemDto?> {
            return arrayOfNulls(size)
        }

    }
}
