/*
 * Holds one chief entry, with its nested Place, and moves it through an Android Parcel.
 * writeToParcel writes the ten values in declaration order and the Parcel constructor reads them
 * back in that order, so any field change must update both.
 */
package com.dorverel.domain.model.user.chief

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Data(
    val createdAt: String = "",
    val description: String = "",
    val id: Int = 0,
    val image: String = "",
    val liked: Boolean = false,
    val likedCount: Int = 0,
    val name: String = "",
    val place: Place = Place(),
    val placeId: Int = 0,
    val updatedAt: String = ""
) : Parcelable {
    /**
     * A null string in the parcel makes its !! throw, and Place is read inline with no null
     * marker.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcelableCreator<Place>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeString(image)
        // The Boolean travels as an Int: true is written as 1, and the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeInt(likedCount)
        parcel.writeString(name)
        place.writeToParcel(parcel, flags)
        parcel.writeInt(placeId)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
