/*
 * Holds one decoded page of nearest-cashback results, with JSON mapped by Moshi through the @Json
 * names, and turns it into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order: total, lastPage, message, then the item list. Each
 * nullable number and the list start with a presence int. Items are written inline by their own
 * writeToParcel, so a change on either side must be made on the other too.
 */
package com.dorverel.data.dtos.user.home_see_more.nearest_cashback.cashback_list

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class NearestCashbackResponseDto(
    @Json(name = "total") val total: Int? = null,
    @Json(name = "lastPage") val lastPage: Int? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "nearest_cashback") val nearestCashback: List<NearestCashbackItemDto>? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        if (lastPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastPage)
        }
        parcel.writeString(message)
        if (nearestCashback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many item records to read.
            // An empty list writes flag 1 and size 0, which is kept apart from null (flag 0).
            parcel.writeInt(nearestCashback.size)
            for (item in nearestCashback) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NearestCashbackResponseDto> {
        override fun createFromParcel(parcel: Parcel): NearestCashbackResponseDto {
            // The flag is read before its value. For example, ints 1, 5 give total 5, while a lone
            // 0 gives null and leaves the next int for lastPage's flag.
            val total = if (parcel.readInt() == 0) null else parcel.readInt()
            val lastPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val message = parcel.readString()
            var nearestCashback: ArrayList<NearestCashbackItemDto>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                nearestCashback = ArrayList(size)
                for (i in 0 until size) {
                    // Each item is rebuilt through the NearestCashbackItemDto creator, which must
                    // read exactly what that item's writeToParcel wrote, or every field after it
                    // shifts.
                    nearestCashback.add(parcelableCreator<NearestCashbackItemDto>().createFromParcel(parcel))
                }
            }
            return NearestCashbackResponseDto(total, lastPage, message, nearestCashback)
        }

        override fun newArray(size: Int): Array<NearestCashbackResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
