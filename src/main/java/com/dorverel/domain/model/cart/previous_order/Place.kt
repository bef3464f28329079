/*
 * Android Parcelable model of the place tied to a previous order, an integer id plus latitude,
 * logo, longitude and merchant name as strings; writeToParcel writes the id then the four strings,
 * and Creator reads them back in that order.
 */
package com.dorverel.domain.model.cart.previous_order

import android.os.Parcel
import android.os.Parcelable

data class Place(
    val id: Int = 0,
    val latitude: String = "",
    val logo: String = "",
    val longitude: String = "",
    val merchantName: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(latitude)
        parcel.writeString(logo)
        parcel.writeString(longitude)
        parcel.writeString(merchantName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            // Positional arguments must mirror writeToParcel's order; each string came from a
            // non-null property, so the assertions hold for parcels written here.
            return Place(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Place?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Place> = Creator()
    }
}
