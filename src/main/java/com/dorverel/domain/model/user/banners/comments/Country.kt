/*
 * Holds an id and a name, and round-trips them through a Parcel as an int followed by a string in
 * a fixed order.
 */
package com.dorverel.domain.model.user.banners.comments

import android.os.Parcel
import android.os.Parcelable

data class Country(
    val id: Int = 0,
    val name: String = ""
) : Parcelable {
    /**
     * name is read with !!, so a parcel whose string slot holds null throws NullPointerException
     * here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(parcel)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
