/*
 * Carries isOpened, availableAt and placeId across a Parcel as a byte, a string and an int, read
 * back in that same order.
 */
package com.dorverel.domain.model.user.place_details.branches.branches_status

import android.os.Parcel
import android.os.Parcelable

data class WorkingHours(
    var isOpened: Byte = 2,
    var availableAt: String = "",
    var placeId: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WorkingHours> {
        override fun createFromParcel(parcel: Parcel): WorkingHours {
            return WorkingHours(
                parcel.readByte(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WorkingHours?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // BranchStatusResponse reads these fields inline, one item after another, so reordering or
        // adding a field also shifts every later item it reads.
        parcel.writeByte(isOpened)
        parcel.writeString(availableAt)
        parcel.writeInt(placeId)
    }

    override fun describeContents(): Int = 0
}
