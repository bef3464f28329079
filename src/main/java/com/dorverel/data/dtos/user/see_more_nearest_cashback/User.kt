/*
 * Holds a user record that Moshi decodes from snake_case JSON keys, and lets it pass between
 * Android components as a Parcelable. Writing and reading share one fixed field order: two
 * strings, then three nullable numbers each preceded by an int presence flag, then two strings.
 */
package com.dorverel.data.dtos.user.see_more_nearest_cashback

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class User(
    @Json(name = "first_name")
    val firstName: String?= "",
    @Json(name = "full_name")
    val fullName: String ?= "",
    @Json(name = "id")
    val id: Int ?= 0,
    @Json(name = "is_cashback_partner")
    val isCashbackPartner: Int?= 0,
    @Json(name = "is_exclusive_partner")
    val isExclusivePartner: Byte?=0,
    @Json(name = "last_name")
    val lastName: String ?= "",
    @Json(name = "profile_image")
    val profileImage: String?= ""
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. For each nullable number, a
     * leading 0 means null; otherwise the value follows. Changing one side without the other
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readByte(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(fullName)
        // Example: id = 5 writes 1 then 5, while a null id writes only 0.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (isCashbackPartner == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isCashbackPartner)
        }
        if (isExclusivePartner == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // isExclusivePartner goes out as a single byte after its int flag and is read back
            // with readByte.
            parcel.writeByte(isExclusivePartner)
        }
        parcel.writeString(lastName)
        parcel.writeString(profileImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to rebuild User instances from a Parcel, and newArray returns an array of
     * nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
