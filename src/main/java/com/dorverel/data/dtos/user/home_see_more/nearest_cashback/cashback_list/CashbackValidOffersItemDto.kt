/*
 * Holds one cashback offer mapped from JSON keys through Moshi's @Json names, and lets it travel
 * inside an Android Parcel. writeToParcel writes every field in one fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so a field added, removed or
 * reordered in one must change in the other too. Nullable numbers, the boolean and the list are
 * each preceded by an int presence flag, while strings are written bare. The companion's CREATOR
 * is where Android finds the Creator when rebuilding the object.
 */
package com.dorverel.data.dtos.user.home_see_more.nearest_cashback.cashback_list

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so an instance can be built with any subset of
 * fields.
 */
data class CashbackValidOffersItemDto(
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
     * The write order here is the read order in createFromParcel; a mismatch shifts every later
     * read onto the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(endDate)
        // Presence flag pattern: laravelThroughKey = 5 writes ints 1 then 5, while null writes
        // only 0, so the reader consumes the value only after seeing a nonzero flag.
        if (laravelThroughKey == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(laravelThroughKey)
        }
        if (oldPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(oldPrice)
        }
        if (discount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(discount)
        }
        if (newPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(newPrice)
        }
        if (mainOfferOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(mainOfferOrder)
        }
        if (mainOffer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The boolean becomes a flag plus an int, giving three encodings: [0] for null, [1,0]
            // for false, [1,1] for true.
            out.writeInt(if (mainOffer) 1 else 0)
        }
        if (places == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size is written before the elements so the reader knows how many ints to take;
            // places = [3, 7] writes 1, 2, 3, 7, and an empty list writes 1, 0 and comes back
            // empty rather than null.
            out.writeInt(places.size)
            places.forEach { out.writeInt(it) }
        }
        if (userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userId)
        }
        // Strings get no flag because Parcel.writeString and readString already carry null.
        out.writeString(isOfferVerified)
        out.writeString(insertdate)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(offerImage)
        if (offerType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(offerType)
        }
        if (placeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(placeId)
        }
        out.writeString(startDate)
    }

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CashbackValidOffersItemDto> {
        /**
         * Kotlin evaluates these named arguments in the order written, so their order here, not
         * the constructor's parameter order, must follow writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): CashbackValidOffersItemDto =
            CashbackValidOffersItemDto(
                endDate = parcel.readString(),
                laravelThroughKey = if (parcel.readInt() == 0) null else parcel.readInt(),
                oldPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                discount = if (parcel.readInt() == 0) null else parcel.readInt(),
                newPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                mainOfferOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
                mainOffer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                places = if (parcel.readInt() == 0) null else {
                    // The element count sits right after the flag, matching the size written
                    // before the elements.
                    val count = parcel.readInt()
                    // Sizing the ArrayList with count avoids regrowth while the loop adds exactly
                    // count ints.
                    ArrayList<Int>(count).apply {
                        repeat(count) { add(parcel.readInt()) }
                    }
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

        /**
         * Android uses this to allocate arrays of the type; slots start null.
         */
        override fun newArray(size: Int): Array<CashbackValidOffersItemDto?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashbackValidOffersItemDto> = Creator()
    }
}
