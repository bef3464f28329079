/*
 * Describes one cashback offer decoded by Moshi from JSON keys and makes it parcelable.
 * writeToParcel and Creator.createFromParcel share one positional layout. Each nullable number,
 * boolean or list gets an int flag (0 for null, 1 for present) before its value. Strings are
 * written directly because Parcel stores null strings itself. Since reads are positional, both
 * methods must list the fields in the same order, or every later read is shifted.
 */
package com.dorverel.data.dtos.user.home_see_more.all_cashback

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.ArrayList

data class CashbackOfferDto(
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
    override fun describeContents(): Int {
        return 0
    }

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
        // The Boolean is stored as an int after its presence flag, so true writes 1, 1 and false
        // writes 1, 0.
        if (mainOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (mainOffer) 1 else 0)
        }
        // The prices use writeDouble, so the reader must call readDouble here as well. An int read
        // at this point would misalign everything after it.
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
        // The list is written as flag, size, then each element, so places = [4, 9] becomes 1, 2,
        // 4, 9. An empty list writes 1, 0 and reads back as an empty list, not null.
        if (places == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(places.size)
            places.forEach {
                parcel.writeInt(it)
            }
        }
        parcel.writeString(offerImage)
    }

    class Creator : Parcelable.Creator<CashbackOfferDto> {
        /**
         * Named arguments run in source order, matching writeToParcel. Inside each if, the flag is
         * read before the value. A null field therefore consumes one int, and a present one
         * consumes two.
         */
        override fun createFromParcel(parcel: Parcel): CashbackOfferDto {
            return CashbackOfferDto(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                isOfferVerified = parcel.readString(),
                offerType = if (parcel.readInt() == 0) null else parcel.readInt(),
                discount = if (parcel.readInt() == 0) null else parcel.readInt(),
                placeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                userId = if (parcel.readInt() == 0) null else parcel.readInt(),
                startDate = parcel.readString(),
                endDate = parcel.readString(),
                mainOfferOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
                insertDate = parcel.readString(),
                mainOffer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                oldPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                newPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                laravelThroughKey = if (parcel.readInt() == 0) null else parcel.readInt(),
                places = if (parcel.readInt() != 0) parcel.readInt().let { size ->
                    ArrayList<Int>(size).apply {
                        // Reads exactly size ints into an ArrayList that is pre-sized to that
                        // count.
                        repeat(size) {
                            this.add(parcel.readInt())
                        }
                    }
                } else null,
                offerImage = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested length filled with nulls, for the framework to
         * populate.
         */
        override fun newArray(size: Int): Array<CashbackOfferDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field because the Android framework looks up a static CREATOR on
         * Parcelable classes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CashbackOfferDto> = Creator()
    }
}
