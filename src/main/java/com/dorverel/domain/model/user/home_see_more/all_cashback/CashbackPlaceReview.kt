/*
 * Stores one rating of a place (rate plus timestamps) and serialises it to a Parcel as four ints
 * followed by two strings, the form CashbackPlace reads for each element of its review list.
 */
package com.dorverel.domain.model.user.home_see_more.all_cashback

import android.os.Parcel
import android.os.Parcelable

data class CashbackPlaceReview(
    val id:                  Int    = 0,
    val placeId:             Int    = 0,
    val userId:              Int    = 0,
    val rate:                Int    = 0,
    val createdAt:           String = "",
    val updatedAt:           String = "",
) : Parcelable {
    /**
     * Reads the four ints and two strings in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
        parcel.readString()!!, parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id); parcel.writeInt(placeId); parcel.writeInt(userId)
        parcel.writeInt(rate); parcel.writeString(createdAt); parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int = 0

    /**
     * Used by CashbackPlace to rebuild each review from the shared Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CashbackPlaceReview> {
        override fun createFromParcel(parcel: Parcel): CashbackPlaceReview = CashbackPlaceReview(parcel)
        override fun newArray(size: Int): Array<CashbackPlaceReview?> = arrayOfNulls(size)
    }
}
