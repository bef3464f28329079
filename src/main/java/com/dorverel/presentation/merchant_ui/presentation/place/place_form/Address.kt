/*
 * Holds a place form's map location field, with error and dirty flags and an optional second
 * location. It writes these to an Android Parcel and reads them back in one fixed field order.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.presentation.compose.ui.shared.FormDataField

data class Address(
    val value : MapLocation,
    val isError : Boolean = false,
    val isDirty : Boolean = true,
    val xvalue: MapLocation? = null
):FormDataField,Parcelable {
    /**
     * Valid only when address, latitude and longitude are all non-empty, so the default
     * MapLocation() with its empty strings fails.
     */
    override fun isValid() = value.address.isNotEmpty() && value.latitude.isNotEmpty() && value.longitude.isNotEmpty()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes value, then isError and isDirty as 1 or 0, then a 0 or 1 marker telling whether an
     * xvalue follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        value!!.writeToParcel(parcel, flags)
        parcel.writeInt(if(isError)1 else 0)
        parcel.writeInt(if(isDirty)1 else 0)
        if(xvalue==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            xvalue.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        /**
         * Reads in the same order writeToParcel writes; a marker of 0 gives a null xvalue and
         * nothing more is read.
         */
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                MapLocation.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else MapLocation.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

}
