/*
 * Holds a user's name, id, exclusive-partner flag and profile image, mapped by Moshi from
 * snake_case JSON keys, and lets the object travel between Android components as a Parcelable.
 * writeToParcel and createFromParcel must handle fields in the same order: name, flagged id,
 * flagged partner byte, then image, or every later read shifts.
 */
package com.dorverel.data.dtos.user.see_more_prepare_order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class User(
    @Json(name = "full_name")
    val fullName: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "is_exclusive_partner")
    val isExclusivePartner: Byte? = 0,
    @Json(name = "profile_image")
    val profileImage: String? = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        // A 0 or 1 marker goes before each nullable number so null survives the round trip; for
        // example, a null id writes only 0, while id 7 writes 1 then 7.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (isExclusivePartner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeByte(isExclusivePartner)
        }
        parcel.writeString(profileImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Nullable numbers are preceded by a presence flag written in writeToParcel
            return User(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readByte() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
