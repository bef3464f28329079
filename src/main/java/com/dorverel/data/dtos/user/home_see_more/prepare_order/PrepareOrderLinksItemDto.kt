/*
 * Holds one paging link entry (active state, label and URL), which Moshi reads from JSON through
 * the @Json names, and passes it through a Parcel. writeToParcel and Creator.createFromParcel
 * handle the three fields in the same order.
 */
package com.dorverel.data.dtos.user.home_see_more.prepare_order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PrepareOrderLinksItemDto(

    @Json(name = "active")
    val active: Boolean? = null,

    @Json(name = "label")
    val label: String? = null,

    @Json(name = "url")
    val url: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null flag is written as 0; otherwise 1 followed by the value
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean travels as an int: true writes 1 then 1, and false writes 1 then 0.
            parcel.writeInt(if (active) 1 else 0)
        }
        parcel.writeString(label)
        parcel.writeString(url)
    }

    class Creator : Parcelable.Creator<PrepareOrderLinksItemDto> {
        override fun createFromParcel(parcel: Parcel): PrepareOrderLinksItemDto {
            val active = if (parcel.readInt() == 0) {
                null
            } else {
                // Any nonzero value reads back as true.
                parcel.readInt() != 0
            }

            val label = parcel.readString()
            val url = parcel.readString()

            return PrepareOrderLinksItemDto(
                active,
                label,
                url
            )
        }

        override fun newArray(size: Int): Array<PrepareOrderLinksItemDto?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * PrepareOrderDataDto also uses this static field to rebuild each link entry in its list.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PrepareOrderLinksItemDto> = Creator()
    }
}
