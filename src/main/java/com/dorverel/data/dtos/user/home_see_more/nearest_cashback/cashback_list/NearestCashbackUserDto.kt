/*
 * Carries the user shown with a nearest-cashback entry, with JSON mapped by Moshi, and writes it
 * to and rebuilds it from an Android Parcel. The three Int fields get a presence int before their
 * value, while the four strings go straight through writeString and readString.
 */
package com.dorverel.data.dtos.user.home_see_more.nearest_cashback.cashback_list

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class NearestCashbackUserDto(
    @Json(name = "is_exclusive_partner") val isExclusivePartner: Int? = null,
    @Json(name = "profile_image") val profileImage: String? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "is_cashback_partner") val isCashbackPartner: Int? = null,
    @Json(name = "first_name") val firstName: String? = null
) : Parcelable {
    // Nullable Int values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isExclusivePartner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isExclusivePartner)
        }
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

    companion object CREATOR : Parcelable.Creator<NearestCashbackUserDto> {
        override fun createFromParcel(parcel: Parcel): NearestCashbackUserDto {
            // Kotlin evaluates these arguments left to right, so their order must match both the
            // constructor and the write order: isExclusivePartner, profileImage, fullName,
            // lastName, id, isCashbackPartner, firstName. For example, with id null and
            // isCashbackPartner 1, the stream holds 0 then 1, 1. The 0 makes id null, and the next
            // flag is read for isCashbackPartner.
            return NearestCashbackUserDto(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NearestCashbackUserDto?> {
            return arrayOfNulls(size)
        }
    }
}
