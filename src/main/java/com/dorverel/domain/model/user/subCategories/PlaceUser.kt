/*
 * Holds two partner flags for a place user and flattens them into an Android Parcel. writeToParcel
 * and Creator.createFromParcel must handle the fields in the same order, exclusive flag first.
 */
package com.dorverel.domain.model.user.subCategories

import android.os.Parcel
import android.os.Parcelable

data class PlaceUser(
    val isExclusivePartner: Boolean = false,
    val isCashbackPartner: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go into the parcel as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isExclusivePartner) 1 else 0)
        parcel.writeInt(if (isCashbackPartner) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlaceUser> {
        override fun createFromParcel(parcel: Parcel): PlaceUser {
            return PlaceUser(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PlaceUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceUser> = Creator()
    }
}
