/*
 * Holds a user summary for prepare-order, mapped from JSON by Moshi and made Parcelable.
 * writeToParcel emits fullName, id, isExclusivePartner and profileImage, and createFromParcel
 * reads them back in that same order.
 */
package com.dorverel.data.dtos.user.home_see_more.prepare_order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PrepareOrderUserDto(
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "is_exclusive_partner") val isExclusivePartner: Int? = null,
    @Json(name = "profile_image") val profileImage: String? = null,
): Parcelable{
    companion object CREATOR : Parcelable.Creator<PrepareOrderUserDto> {
        override fun createFromParcel(parcel: Parcel): PrepareOrderUserDto {
            // The strings are read directly because Parcel round-trips a null string. Each int
            // reads its flag first; for example, a null id was written as a single 0, which reads
            // back as null without consuming a value.
            return PrepareOrderUserDto(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrepareOrderUserDto?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable ints are preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No flag is needed here because writeString accepts null.
        parcel.writeString(this.fullName)
        if(this.id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(this.id)
        }
        if(this.isExclusivePartner == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // isExclusivePartner stays a raw Int and is not turned into a Boolean, so any value
            // round-trips unchanged.
            parcel.writeInt(this.isExclusivePartner)
        }
        parcel.writeString(this.profileImage)
    }

    override fun describeContents(): Int {
        return 0
    }
}
