/*
 * Wraps one all-partners API reply: status, message and timestamp, plus an optional nested
 * `AllPartnersDataDto`. Moshi fills it from JSON, and `writeToParcel` and `Creator` copy it
 * through a `Parcel`. The nested data is flattened inline, so this class's layout and the nested
 * one's must stay aligned.
 */
package com.dorverel.data.dtos.user.home_see_more.all_partners

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class AllPartnersResponseDto(
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "timestamp")
    val timestamp: String? = null,
    @Json(name = "data")
    val data: AllPartnersDataDto? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(status)
            }
            writeString(message)
            writeString(timestamp)
            // The nested object writes its own fields straight into the same parcel, with no class
            // name. After a flag of 1, the reader must call `AllPartnersDataDto.CREATOR` directly.
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                data.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<AllPartnersResponseDto> {
        override fun createFromParcel(parcel: Parcel): AllPartnersResponseDto {
            // Reads the status flag and value, the two strings, then the data flag. If the flag is
            // 0 it returns null without touching the parcel further.
            return AllPartnersResponseDto(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AllPartnersDataDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AllPartnersResponseDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllPartnersResponseDto> = Creator()
    }
}
