/*
 * Models an offer decoded from JSON with Moshi, where @Json maps snake_case keys to the Kotlin
 * property names, and lets it pass between Android components as a Parcelable. writeToParcel
 * writes every property in one fixed order, and Creator.createFromParcel reads them back in
 * exactly that order, so adding, removing or reordering a property means changing both sides
 * together. Nullable numbers and booleans carry an int presence flag ahead of their value, while
 * strings rely on writeString and readString, which carry null themselves.
 */
package com.dorverel.data.dtos

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.io.Serializable

data class OfferDto(
    val id: Long,

    val title: String,

    val places: List<Long>,

    @Json(name = "is_offer_verified") val verified: String?,

    @Json(name = "offer_terms") val terms: String?,

    @Json(name = "start_date") val fromDate: String,

    @Json(name = "end_date") val toDate: String,

    @Json(name = "offer_type") val offerType: Int?,

    @Json(name = "old_price") val priceBefore: Double?,

    @Json(name = "new_price") val priceAfter: Double?,

    @Json(name = "discount") val salesPercentage: Int?,

    @Json(name = "product_name") val productName: String?,

    @Json(name = "offer_details") val details: String?,

    @Json(name = "is_dorverel") val dorverelSpical: Boolean?,

    @Json(name = "main_offer") val primeOffer: Boolean?,

    @Json(name = "view_count") val viewCount: Int,

    @Json(name = "offer_image") val image: String?,

    ) : Serializable, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferDto> = Creator()
    }

    class Creator : Parcelable.Creator<OfferDto> {
        override fun createFromParcel(parcel: Parcel): OfferDto {
            // Kotlin evaluates these named arguments in the order written, which keeps each read
            // aligned with writeToParcel; the !! on title, fromDate and toDate throws if a null
            // string was written.
            return OfferDto(
                id = parcel.readLong(),
                title = parcel.readString()!!,
                places = parcel.readInt().let { size ->
                    ArrayList<Long>(size).apply {
                        // The list arrives as a count followed by that many longs, so [3, 7] is
                        // read back from 2, 3, 7.
                        repeat(size) {
                            add(parcel.readLong())
                        }
                    }
                },
                verified = parcel.readString(),
                terms = parcel.readString(),
                fromDate = parcel.readString()!!,
                toDate = parcel.readString()!!,
                // each nullable value is preceded by a presence flag
                offerType = if (parcel.readInt() != 0) parcel.readInt() else null,
                priceBefore = if (parcel.readInt() != 0) parcel.readDouble() else null,
                priceAfter = if (parcel.readInt() != 0) parcel.readDouble() else null,
                salesPercentage = if (parcel.readInt() != 0) parcel.readInt() else null,
                productName = parcel.readString(),
                details = parcel.readString(),
                dorverelSpical = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                primeOffer = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                viewCount = parcel.readInt(),
                image = parcel.readString()
            )
        }

        /**
         * Creates the empty array Android asks for when unparceling arrays of offers.
         */
        override fun newArray(size: Int): Array<OfferDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(title)
            // The size goes first so that createFromParcel knows how many longs follow.
            writeInt(places.size)
            places.forEach { writeLong(it) }
            writeString(verified)
            writeString(terms)
            writeString(fromDate)
            writeString(toDate)
            // A null value writes only 0, while offerType = 5 writes 1 and then 5, and the reader
            // checks the flag before it reads a value.
            if (offerType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(offerType)
            }
            if (priceBefore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(priceBefore)
            }
            if (priceAfter == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(priceAfter)
            }
            if (salesPercentage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(salesPercentage)
            }
            writeString(productName)
            writeString(details)
            // Booleans go out as ints after the flag: true becomes 1, 1, false becomes 1, 0, and
            // null is a single 0.
            if (dorverelSpical == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (dorverelSpical) 1 else 0)
            }
            if (primeOffer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (primeOffer) 1 else 0)
            }
            writeInt(viewCount)
            writeString(image)
        }
    }
}
