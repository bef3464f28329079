/*
 * Holds a user-info reply (a code, a nested Data and a notification count) and implements
 * Parcelable by hand so it can travel in Android bundles.
 */
package com.dorverel.domain.model.user.settings.profile

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class UserInfoResponse(
    val code: String = "",
    val data: Data = Data(),
    val notifications: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserInfoResponse> {
        override fun createFromParcel(parcel: Parcel): UserInfoResponse {
            // Reads must match writeToParcel's order exactly: the string, then Data's fields
            // inline with no null marker, then the int. Reordering either side misreads every
            // later field.
            return UserInfoResponse(
                parcel.readString()!!,
                parcelableCreator<Data>().createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        data.writeToParcel(parcel, flags)
        parcel.writeInt(notifications)
    }

    override fun describeContents(): Int {
        return 0
    }
}
