/*
 * Writes the place's user record into a Parcel and rebuilds it field by field. Values are written
 * in declaration order and read back by position into the constructor. The write order, the read
 * order and the parameter order must therefore stay in step.
 */
package com.dorverel.domain.model.user.place_details

import android.os.Parcel
import android.os.Parcelable

/**
 * User information associated with the place
 */
data class PlaceDetailsUser(
    val isExclusivePartner: Int = 0,
    val profileImage: String = "",
    val haveMenu: Int = 0,
    val fullName: String = "",
    val lastName: String = "",
    val id: Int = 0,
    val isCashbackPartner: Int = 0,
    val firstName: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isExclusivePartner)
        parcel.writeString(profileImage)
        parcel.writeInt(haveMenu)
        parcel.writeString(fullName)
        parcel.writeString(lastName)
        parcel.writeInt(id)
        parcel.writeInt(isCashbackPartner)
        parcel.writeString(firstName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceDetailsUser> {
        override fun createFromParcel(parcel: Parcel): PlaceDetailsUser {
            // Arguments are positional, so each read fills the parameter at the same position; the
            // string assertions hold because writeToParcel only writes non-nullable strings.
            return PlaceDetailsUser(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PlaceDetailsUser?> {
            return arrayOfNulls(size)
        }
    }
}
