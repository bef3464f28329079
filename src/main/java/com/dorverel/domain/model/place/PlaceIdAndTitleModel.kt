/*
 * Carries a place id, a title and two flags, and can move between components as a Parcel or
 * through Java serialization. writeToParcel and Creator rebuild the object in the same order:
 * long, string, int, int.
 */
package com.dorverel.domain.model.place

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PlaceIdAndTitleModel(
    val id: Long = -1,
    val title: String = "",
    val isActive: Boolean = false,
    val isAllItem: Boolean = false,
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isAllItem) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlaceIdAndTitleModel> {
        override fun createFromParcel(parcel: Parcel): PlaceIdAndTitleModel {
            // Each flag is read back as true for any non-zero int, so the 1 or 0 written by
            // writeToParcel comes back as the same boolean. A null title would throw at the !!.
            return PlaceIdAndTitleModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PlaceIdAndTitleModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceIdAndTitleModel> = Creator()
    }
}
