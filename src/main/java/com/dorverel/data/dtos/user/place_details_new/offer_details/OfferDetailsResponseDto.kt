/*
 * Holds one offer's details decoded from JSON through Moshi's @Json key names, and lets the object
 * travel through an Android Parcel. writeToParcel writes the fields in declaration order, and the
 * private Parcel constructor reads them back in that same order when it is reached through
 * CREATOR.createFromParcel, so the two sides must change together. Strings go through writeString
 * and readString directly. Each nullable Int, Double and Boolean, and the places list, gets an int
 * presence flag first. Booleans travel as ints, and the list carries its size ahead of its
 * elements.
 */
package com.dorverel.data.dtos.user.place_details_new.offer_details

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OfferDetailsResponseDto(
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "discount") val discount: Int? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "offer_details") val offerDetails: String? = null,
    @Json(name = "main_offer_order") val mainOfferOrder: Int? = null,
    @Json(name = "available_cashback") val availableCashback: Int? = null,
    @Json(name = "offer_terms") val offerTerms: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "offer_image") val offerImage: String? = null,
    @Json(name = "place_id") val placeId: Int? = null,
    @Json(name = "offer_type") val offerType: Int? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "is_dorverel") val isDorverel: Boolean? = null,
    @Json(name = "old_price") val oldPrice: Double? = null,
    @Json(name = "new_price") val newPrice: Double? = null,
    @Json(name = "product_name") val productName: String? = null,
    @Json(name = "title_ar") val titleAr: String? = null,
    @Json(name = "main_offer") val mainOffer: Boolean? = null,
    @Json(name = "places") val places: List<Int>? = null,
    @Json(name = "user_id") val userId: Int? = null,
    @Json(name = "is_offer_verified") val isOfferVerified: String? = null,
    @Json(name = "insertdate") val insertdate: String? = null,
    @Json(name = "updatetime") val updatetime: String? = null,
    @Json(name = "view_count") val viewCount: Int? = null,
    @Json(name = "description_ar") val descriptionAr: String? = null
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, otherwise a value follows)
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.let { result ->
            mutableListOf<Int>().apply {
                // The size read just before decides how many ints follow. For places [4, 9] the
                // stream holds 1, 2, 4, 9, while a flag of 1 followed by a size of 0 rebuilds an
                // empty list rather than null.
                repeat(result) {
                    add(parcel.readInt())
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString()
    )

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Each write here must line up position by position with a read in the private constructor,
    // since adding, removing or reordering a field on only one side shifts every later field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endDate)
        parcel.writeString(description)
        // Written as flag 1 followed by the value, or as flag 0 alone, so a discount of 15 becomes
        // 1, 15 and a null discount becomes 0.
        discount?.let {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        } ?: apply {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(offerDetails)
        mainOfferOrder?.let {
            parcel.writeInt(1)
            parcel.writeInt(mainOfferOrder)
        } ?: apply {
            parcel.writeInt(0)
        }
        availableCashback?.let {
            parcel.writeInt(1)
            parcel.writeInt(availableCashback)
        } ?: apply {
            parcel.writeInt(0)
        }
        parcel.writeString(offerTerms)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } ?: apply {
            parcel.writeInt(0)
        }
        parcel.writeString(offerImage)
        placeId?.let {
            parcel.writeInt(1)
            parcel.writeInt(placeId)
        } ?: apply {
            parcel.writeInt(0)
        }
        offerType?.let {
            parcel.writeInt(1)
            parcel.writeInt(offerType)
        } ?: apply {
            parcel.writeInt(0)
        }
        parcel.writeString(startDate)
        isDorverel?.let {
            parcel.writeInt(1)
            // True is written as 1 and false as 0, and the constructor turns it back with
            // readInt() != 0.
            parcel.writeInt(if (isDorverel) 1 else 0)
        } ?: apply {
            parcel.writeInt(0)
        }
        oldPrice?.let {
            parcel.writeInt(1)
            // Prices are written as doubles, so the reader must use readDouble at this position
            // and not readInt.
            parcel.writeDouble(oldPrice)
        } ?: apply {
            parcel.writeInt(0)
        }
        newPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(newPrice)
        } ?: apply {
            parcel.writeInt(0)
        }
        parcel.writeString(productName)
        parcel.writeString(titleAr)
        mainOffer?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (mainOffer) 1 else 0)
        } ?: apply {
            parcel.writeInt(0)
        }
        places?.let { list ->
            parcel.writeInt(1)
            // The size comes before the elements so the reader knows how many ints to consume.
            parcel.writeInt(list.size)
            list.forEach {
                parcel.writeInt(it)
            }
        } ?: apply {
            parcel.writeInt(0)
        }
        userId?.let {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        } ?: apply {
            parcel.writeInt(0)
        }
        // isOfferVerified is a String here, so it goes through writeString with no presence flag,
        // unlike the Boolean fields above.
        parcel.writeString(isOfferVerified)
        parcel.writeString(insertdate)
        parcel.writeString(updatetime)
        viewCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(viewCount)
        } ?: apply {
            parcel.writeInt(0)
        }
        parcel.writeString(descriptionAr)
    }

    // Android finds the creator through the static field named CREATOR, which naming the companion
    // object this way provides.
    companion object CREATOR : Parcelable.Creator<OfferDetailsResponseDto> {
        override fun createFromParcel(parcel: Parcel): OfferDetailsResponseDto {
            return OfferDetailsResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<OfferDetailsResponseDto?> {
            // Returns an array of nulls of the requested size for the caller to fill.
            return arrayOfNulls(size)
        }
    }
}
