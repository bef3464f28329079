/*
 * Holds one partner user's name, image and partner flags from JSON, and copies them through a
 * `Parcel`. The partner flags are nullable `Int`s exactly as in the JSON, not booleans. Each
 * nullable `Int` is parcelled as a 0/1 presence flag plus the value, and strings are written
 * directly. `Creator` must mirror the write order exactly.
 */
package com.dorverel.data.dtos.user.home_see_more.all_partners

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class AllPartnersUserDto(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "is_cashback_partner")
    val isCashbackPartner: Int? = null,
    @Json(name = "is_exclusive_partner")
    val isExclusivePartner: Int? = null,
    @Json(name = "profile_image")
    val profileImage: String? = null,
    @Json(name = "full_name")
    val fullName: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in the order id, firstName, lastName, isCashbackPartner, isExclusivePartner,
     * profileImage, fullName. A mismatch with the reader would shift every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(firstName)
            writeString(lastName)
            // A null flag writes only 0. A value such as 1 writes 1 then 1, so the reader takes
            // two ints.
            if (isCashbackPartner == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isCashbackPartner)
            }
            if (isExclusivePartner == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isExclusivePartner)
            }
            writeString(profileImage)
            writeString(fullName)
        }
    }

    class Creator : Parcelable.Creator<AllPartnersUserDto> {
        /**
         * Constructor arguments are evaluated left to right, matching the write order. For
         * isCashbackPartner = null, the reader gets 0 and reads no value, leaving the parcel
         * positioned at the next flag.
         */
        override fun createFromParcel(parcel: Parcel): AllPartnersUserDto {
            return AllPartnersUserDto(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested length, for Android to fill when rebuilding
         * arrays of users.
         */
        override fun newArray(size: Int): Array<AllPartnersUserDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllPartnersUserDto> = Creator()
    }
}
