/*
 * Holds a user record from the place-details JSON, with the partner and menu flags kept as
 * nullable Ints, and makes it Parcelable. The Parcel constructor and writeToParcel walk the eight
 * fields in the same fixed order. Ints carry a 0/1 presence marker, while Strings rely on
 * writeString and readString to keep null.
 */
package com.dorverel.data.dtos.user.place_details_new

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PlaceDetailsUserDto(
    @Json(name = "is_exclusive_partner") val isExclusivePartner: Int?= null,
    @Json(name = "profile_image") val profileImage: String?= null,
    @Json(name = "have_menu") val haveMenu: Int?= null,
    @Json(name = "full_name") val fullName: String?= null,
    @Json(name = "last_name") val lastName: String?= null,
    @Json(name = "id") val id: Int?= null,
    @Json(name = "is_cashback_partner") val isCashbackPartner: Int?= null,
    @Json(name = "first_name") val firstName: String?= null
):Parcelable {
    /**
     * Order is isExclusivePartner, profileImage, haveMenu, fullName, lastName, id,
     * isCashbackPartner, firstName. For example, a null haveMenu writes only 0, so the reader
     * skips its value readInt and goes straight to fullName.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * A new field must be added at the same position here and in the Parcel constructor, or every
     * later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isExclusivePartner == null) parcel.writeInt(0) else {
            parcel.writeInt(1);parcel.writeInt(isExclusivePartner)
        }
        parcel.writeString(profileImage)
        if(haveMenu == null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(haveMenu) }
        parcel.writeString(fullName)
        parcel.writeString(lastName)
        if(id == null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(id) }
        if(isCashbackPartner == null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(isCashbackPartner) }
        parcel.writeString(firstName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray hands back an array of nulls sized for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<PlaceDetailsUserDto> {
        override fun createFromParcel(parcel: Parcel): PlaceDetailsUserDto {
            return PlaceDetailsUserDto(parcel)
        }

        override fun newArray(size: Int): Array<PlaceDetailsUserDto?> {
            return arrayOfNulls(size)
        }
    }
}
