/*
 * Carries a user record decoded by Moshi, with each @Json annotation naming the JSON key for a
 * property and absent keys leaving the property null. As a Parcelable, it is flattened by
 * writeToParcel and rebuilt by the Parcel constructor via CREATOR, which reads values back by
 * position, so the two sequences must stay aligned.
 */
package com.dorverel.data.dtos.user.settings.favourites

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserDto(
    @Json(name = "is_exclusive_partner")
    val isExclusivePartner: Int? = null,
    @Json(name = "profile_image")
    val profileImage: String? = null,
    @Json(name = "full_name")
    val fullName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "is_cashback_partner")
    val isCashbackPartner: Int? = null,
    @Json(name = "first_name")
    val firstName: String? = null
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isExclusivePartner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isExclusivePartner)
        }
        // These three strings sit between the first and second flagged ints, matching the three
        // readString calls in the constructor; writeString accepts null here without a flag.
        parcel.writeString(profileImage)
        parcel.writeString(fullName)
        parcel.writeString(lastName)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (isCashbackPartner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isCashbackPartner)
        }
        parcel.writeString(firstName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to recreate instances, for example when a
     * UserDto is read from an Intent or Bundle.
     */
    companion object CREATOR : Parcelable.Creator<UserDto> {
        override fun createFromParcel(parcel: Parcel): UserDto {
            return UserDto(parcel)
        }

        override fun newArray(size: Int): Array<UserDto?> {
            return arrayOfNulls(size)
        }
    }
}
