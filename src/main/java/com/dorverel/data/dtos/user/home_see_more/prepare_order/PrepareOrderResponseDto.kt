/*
 * Wraps a prepare-order response, made of pagination, data and a message, parsed from JSON by
 * Moshi and made Parcelable for passing between Android components. The reader in CREATOR must
 * consume pagination, then data, then the message, in the same order that writeToParcel emits
 * them.
 */
package com.dorverel.data.dtos.user.home_see_more.prepare_order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class PrepareOrderResponseDto(
    @Json(name = "pagination")val pagination: PrepareOrderPaginationDto? = null,
    @Json(name = "data") val data: PrepareOrderDataDto? = null,
    @Json(name = "message") val message: String? = null,
): Parcelable {

    companion object CREATOR : Parcelable.Creator<PrepareOrderResponseDto> {
        override fun createFromParcel(parcel: Parcel): PrepareOrderResponseDto {
            // Each nested object is read only when its flag is non-zero, using its type's creator.
            // The message has no flag because readString returns null for a string written as
            // null.
            return PrepareOrderResponseDto(
                if (parcel.readInt() == 0) null else parcelableCreator<PrepareOrderPaginationDto>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PrepareOrderDataDto>().createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrepareOrderResponseDto?> {
            return arrayOfNulls(size)
        }
    }

    // Nested objects are preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.pagination == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            this.pagination.writeToParcel(parcel, flags)
        }
        if (this.data == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            this.data.writeToParcel(parcel, flags)
        }
        // The message is written last, matching the final readString in createFromParcel.
        parcel.writeString(this.message)
    }

    override fun describeContents(): Int {
        return 0
    }
}
