/*
 * Holds a country id and name that can be written to and rebuilt from a Parcel, with the
 * constructor reading fields in the order writeToParcel writes them.
 */
package com.dorverel.data.dtos.user.comments

import android.os.Parcel
import android.os.Parcelable

data class Country(
    val id: Int?,
    val name: String?
) : Parcelable {
    /**
     * An id of 7 is stored as 1 then 7 and read back as 7, while a null id is a single 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    // The id is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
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
