/*
 * A place's address text, with latitude and longitude kept as strings, copied to and from a Parcel
 * in that order.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Every field defaults to an empty string, so MapLocation() is a blank starting value that
 * Address.isValid rejects.
 */
data class MapLocation(
    val address:String = "",
    val  latitude:String  = "",
    val longitude:String = "",
):Serializable,Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    companion object CREATOR: Parcelable.Creator<MapLocation> {
        override fun createFromParcel(parcel: Parcel): MapLocation {
            return MapLocation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MapLocation?> {
            return arrayOfNulls(size)
        }
    }
}
