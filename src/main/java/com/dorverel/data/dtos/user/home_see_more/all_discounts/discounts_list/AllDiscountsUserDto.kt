/*
 * Carries a user summary from JSON: id, first, last and full name, two partner markers kept as
 * ints, and a profile image string. It can be passed through a Parcel, with the constructor and
 * writeToParcel sharing one layout. That layout is id as a flag and value, two name strings, the
 * two partner markers each as a flag and value, then two more strings. Any change to field order
 * must be made on both sides.
 */
package com.dorverel.data.dtos.user.home_see_more.all_discounts.discounts_list

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AllDiscountsUserDto(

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

) : Parcelable {
    // Nullable ints are stored as a presence flag (0 = null, 1 = value follows) and then the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writing order here must match the reading order in the Parcel constructor field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        id?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        dest.writeString(firstName)
        dest.writeString(lastName)
        // The flag keeps 0 apart from null: a marker of 0 writes 1 then 0, while a missing marker
        // writes a lone 0.
        isCashbackPartner?.let { dest.writeInt(1); dest.writeInt(it) }
            ?: dest.writeInt(0)
        isExclusivePartner?.let { dest.writeInt(1); dest.writeInt(it) }
            ?: dest.writeInt(0)
        dest.writeString(profileImage)
        // fullName is stored as received; nothing here derives it from firstName and lastName.
        dest.writeString(fullName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable lookup uses the CREATOR name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AllDiscountsUserDto> {
        override fun createFromParcel(parcel: Parcel): AllDiscountsUserDto {
            return AllDiscountsUserDto(parcel)
        }

        override fun newArray(size: Int): Array<AllDiscountsUserDto?> {
            return arrayOfNulls(size)
        }
    }
}
