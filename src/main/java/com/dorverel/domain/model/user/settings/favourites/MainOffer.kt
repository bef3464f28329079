/*
 * Describes one offer, with prices, discount, dates, image and related place ids, and serialises
 * it to an Android Parcel by hand. writeToParcel and createFromParcel must handle the eighteen
 * fields in identical order, because each value read is passed to the constructor by position in
 * declaration order.
 */
package com.dorverel.domain.model.user.settings.favourites

import android.os.Parcel
import android.os.Parcelable

data class MainOffer(
    val endDate: String = "",
    val laravelThroughKey: Int = 0,
    val oldPrice: Double = 0.0,
    val discount: Double = 0.0,
    val newPrice: Double = 0.0,
    val productName: String = "",
    val offerDetails: String = "",
    val mainOfferOrder: Int = 0,
    val mainOffer: Boolean = false,
    val places: List<Int> = emptyList(),
    val userId: Int = 0,
    val isOfferVerified: String = "",
    val insertdate: String = "",
    val id: Int = 0,
    val offerImage: String = "",
    val offerType: Int = 0,
    val placeId: Int = 0,
    val startDate: String = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MainOffer> {
        override fun createFromParcel(parcel: Parcel): MainOffer {
            // Arguments are positional, so adding, removing or reordering a parameter needs the
            // same change in writeToParcel. Otherwise every later value is read into the wrong
            // field.
            return MainOffer(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                mutableListOf<Int>().apply {
                    // The list is stored as a length prefix followed by its elements. For example,
                    // places [3, 7] is written as 2, 3, 7, and reading 2 here pulls the next two
                    // ints.
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<MainOffer?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(endDate)
        dest.writeInt(laravelThroughKey)
        dest.writeDouble(oldPrice)
        dest.writeDouble(discount)
        dest.writeDouble(newPrice)
        dest.writeString(productName)
        dest.writeString(offerDetails)
        dest.writeInt(mainOfferOrder)
        // The flag is stored as an int, 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        dest.writeInt(if (mainOffer) 1 else 0)
        dest.writeInt(places.size)
        places.forEach {
            dest.writeInt(it)
        }
        dest.writeInt(userId)
        dest.writeString(isOfferVerified)
        dest.writeString(insertdate)
        dest.writeInt(id)
        dest.writeString(offerImage)
        dest.writeInt(offerType)
        dest.writeInt(placeId)
        dest.writeString(startDate)
    }
}
