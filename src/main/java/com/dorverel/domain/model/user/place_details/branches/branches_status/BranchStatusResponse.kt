/*
 * Wraps a nullable list of WorkingHours for Parcel transfer. writeToParcel writes a presence int,
 * then the size, then each item through WorkingHours.writeToParcel. createFromParcel reads in that
 * same order and builds each item with WorkingHours.createFromParcel, so WorkingHours alone
 * decides each item's layout.
 */
package com.dorverel.domain.model.user.place_details.branches.branches_status

import android.os.Parcel
import android.os.Parcelable

data class BranchStatusResponse(
    val workingHours: List<WorkingHours>? = emptyList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BranchStatusResponse> {
        override fun createFromParcel(parcel: Parcel): BranchStatusResponse {
            return BranchStatusResponse(
                // A leading 0 marks a null list
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // A non-null empty list is written as 1 then 0 and comes back as an empty
                    // list, not null.
                    mutableListOf<WorkingHours>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(WorkingHours.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BranchStatusResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (workingHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(workingHours.size)
            // Items follow one another with no separator, so the reader relies on the size count
            // alone.
            workingHours.forEach { hour -> hour.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0
}
