/*
 * Holds the user shown with a prepared order and writes it field by field into an Android Parcel.
 * The Creator rebuilds it by reading the same four values in the same order.
 */
package com.dorverel.domain.model.user.home_see_more.prepare_order

import android.os.Parcel
import android.os.Parcelable

data class PrepareOrderUser(
    val fullName: String = "",
    val id: Int = 0,
    val isExclusivePartner: Boolean = false,
    val profileImage: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrepareOrderUser> = Creator()
    }

    class Creator : Parcelable.Creator<PrepareOrderUser> {
        /**
         * The reads mirror writeToParcel: name, id, partner flag, then image. A null string from
         * the parcel throws.
         */
        override fun createFromParcel(parcel: Parcel): PrepareOrderUser =
            PrepareOrderUser(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<PrepareOrderUser?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeInt(id)
        // The boolean travels as an Int, so true becomes 1 and false becomes 0. On reading, any
        // nonzero value counts as true.
        parcel.writeInt(if (isExclusivePartner) 1 else 0)
        parcel.writeString(profileImage)
    }

    override fun describeContents(): Int = 0
}
