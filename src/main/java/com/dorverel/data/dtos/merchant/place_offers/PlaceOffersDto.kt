/*
 * Carries a list of offer details and a message, marks itself Serializable, and makes itself
 * Parcelable by hand. writeToParcel and the Parcel constructor share one field order, and the
 * companion CREATOR unparcels through that constructor.
 */
package com.dorverel.data.dtos.merchant.place_offers

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

data class PlaceOffersDto(
    val data: List<OfferDetails> ?= emptyList(),
    val message: String? = "",
): Serializable, Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, so a mismatch would shift every later
     * value.
     */
    constructor(parcel: Parcel) : this(
        // A leading 0 marks a null list, otherwise the size and items follow
        if(parcel.readInt() == 0) {
            null
        } else {
            mutableListOf<OfferDetails>().apply {
                val size = parcel.readInt()
                for(i in 0 until size) {
                    // Items are written with no type marker, so each one is rebuilt with the
                    // OfferDetails creator.
                    add(parcelableCreator<OfferDetails>().createFromParcel(parcel))
                }
            }
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0, so the reader gets back an empty list rather than
            // null.
            parcel.writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceOffersDto> {
        override fun createFromParcel(parcel: Parcel): PlaceOffersDto {
            return PlaceOffersDto(parcel)
        }

        override fun newArray(size: Int): Array<PlaceOffersDto?> {
            return arrayOfNulls(size)
        }
    }
}
