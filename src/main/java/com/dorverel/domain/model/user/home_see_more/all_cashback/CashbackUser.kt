/*
 * Holds a user's cashback-related profile fields and lets Android pass it between components as a
 * Parcelable: writeToParcel flattens the fields, and CREATOR rebuilds them in the same order.
 */
package com.dorverel.domain.model.user.home_see_more.all_cashback

import android.os.Parcel
import android.os.Parcelable

data class CashbackUser(

    val id: Int = 0,

    val firstName: String = "",

    val lastName: String = "",

    val isCashbackPartner: Int = 0,

    val isExclusivePartner: Boolean = false,

    val profileImage: String = "",

    val fullName: String = "",

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeInt(isCashbackPartner)
        // The flag is stored as an int, 1 for true and 0 for false, and is read back as true for
        // any nonzero value.
        parcel.writeInt(if (isExclusivePartner) 1 else 0)
        parcel.writeString(profileImage)
        parcel.writeString(fullName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CashbackUser> {
        /**
         * Arguments are read by position in exactly the order writeToParcel wrote them, so
         * reordering either side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = CashbackUser(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CashbackUser?> = arrayOfNulls(size)
    }
}
