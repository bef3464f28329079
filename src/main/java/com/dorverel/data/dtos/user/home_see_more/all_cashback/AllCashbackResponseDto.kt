/*
 * Holds a JSON response envelope decoded by Moshi, with status, message, timestamp and a nested
 * data object, and lets it travel in an Android Parcel. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in that same order. A nullable non-string
 * value is preceded by an int flag, 0 for null and 1 for present.
 */
package com.dorverel.data.dtos.user.home_see_more.all_cashback

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AllCashbackResponseDto(
    @Json(name = "status") val status: Int? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "timestamp") val timestamp: String? = null,
    @Json(name = "data") val data: DataDto? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is a flag plus an int for status, then two strings, then a flag followed by the
     * nested object's own bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(message)
        parcel.writeString(timestamp)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<AllCashbackResponseDto> {
        override fun createFromParcel(parcel: Parcel): AllCashbackResponseDto {
            // Arguments are evaluated in source order, which keeps these reads aligned with
            // writeToParcel. Each flag is read before its value.
            return AllCashbackResponseDto(
                status = if (parcel.readInt() == 0) null else parcel.readInt(),
                message = parcel.readString(),
                timestamp = parcel.readString(),
                data = if (parcel.readInt() != 0) DataDto.CREATOR.createFromParcel(
                    parcel
                ) else null
            )
        }

        override fun newArray(size: Int): Array<AllCashbackResponseDto?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllCashbackResponseDto> = Creator()
    }
}
