/*
 * Holds a link's label, url and active state, and moves between components as a Parcel or through
 * Java serialization. The Parcel constructor reads fields in the same order that writeToParcel
 * writes them.
 */
package com.dorverel.data.dtos.user.comments

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Link(
    val active: Boolean?,
    val label: String?,
    val url: String?
):Parcelable, Serializable {
    /**
     * A set active flag takes two ints, so true reads as 1, 1 and false as 1, 0, while null is a
     * single 0. Label and url rely on readString's own null handling.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    // The active flag is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
        parcel.writeString(label)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(parcel)
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }
}
