/*
 * Carries one day's label, closed and 24-hour flags, and two pairs of open and close time strings,
 * and can move between Android components as a hand-written Parcel or through Java serialization.
 * writeToParcel and Creator.createFromParcel must handle the nine fields in the same order and
 * with the same types, because a Parcel stores no field names.
 */
package com.dorverel.domain.model.place

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class OpeningDayModel(
    val id: Long = -1,
    val day: String = "",
    val isClosedDb: String = "",
    val isClosed: Boolean = false,
    val is24Hours: Boolean = false,
    val openTime: String = "",
    val closeTime: String = "",
    val secondOpenTime: String = "",
    val secondCloseTime: String = "",
) : Parcelable , Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(day)
        parcel.writeString(isClosedDb)
        // Flags are written as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isClosed) 1 else 0)
        parcel.writeInt(if (is24Hours) 1 else 0)
        parcel.writeString(openTime)
        parcel.writeString(closeTime)
        parcel.writeString(secondOpenTime)
        parcel.writeString(secondCloseTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OpeningDayModel> {
        override fun createFromParcel(parcel: Parcel): OpeningDayModel {
            return OpeningDayModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OpeningDayModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningDayModel> = Creator()
    }
}
