/*
 * Carries a flag, a day number and a string across a Parcel. writeToParcel and createFromParcel
 * use the same order (flag, day, string), so the two must change together.
 */
package com.dorverel.domain.model.user.place_details.branches.branches_response

import android.os.Parcel
import android.os.Parcelable

data class WorkingHoursOverviewItem(
    val isSecondPeriod: Boolean = false,
    val day: Int = 0,
    val isClosed: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WorkingHoursOverviewItem> {
        override fun createFromParcel(parcel: Parcel): WorkingHoursOverviewItem {
            // The string is read with !!, so a null string in the parcel throws; writeToParcel
            // never writes null, since isClosed is non-null.
            return WorkingHoursOverviewItem(
                parcel.readInt() != 0, // Convert int to boolean
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WorkingHoursOverviewItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag goes out as 1 or 0, and on reading any nonzero int becomes true.
        parcel.writeInt(if (isSecondPeriod) 1 else 0)
        parcel.writeInt(day)
        parcel.writeString(isClosed)
    }

    override fun describeContents(): Int {
        return 0
    }
}
