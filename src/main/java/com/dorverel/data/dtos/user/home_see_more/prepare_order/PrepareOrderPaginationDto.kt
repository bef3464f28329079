/*
 * Carries paging metadata (page size, total, last page and current page) decoded from JSON by
 * Moshi, and makes it Parcelable by hand. Each of the four nullable Ints is written as a 0 or 1
 * presence flag, followed by the value when it is present. CREATOR reads them back in the same
 * order, so the write sequence and the read sequence must match field for field.
 */
package com.dorverel.data.dtos.user.home_see_more.prepare_order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * All fields default to null, so a partial pagination object from the server still decodes.
 */
data class PrepareOrderPaginationDto(
    @Json(name = "per_page") val perPage: Int? = null,
    @Json(name = "total") val total: Int? = null,
    @Json(name = "last_page") val lastPage: Int? = null,
    @Json(name = "current_page") val currentPage: Int? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: perPage=20, total=null, lastPage=3, currentPage=1 writes 1,20,0,1,3,1,1, which is
     * seven ints in all.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (perPage == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(perPage)
        }
        if (total == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(total)
        }
        if (lastPage == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(lastPage)
        }
        if (currentPage == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(currentPage)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrepareOrderPaginationDto> = object : Parcelable.Creator<PrepareOrderPaginationDto> {
            override fun createFromParcel(parcel: Parcel): PrepareOrderPaginationDto {
                // Arguments are evaluated left to right, so each flag is read right before its
                // value. One extra or missing readInt would misalign every field after it.
                return PrepareOrderPaginationDto(
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),
                )
            }

            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<PrepareOrderPaginationDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
