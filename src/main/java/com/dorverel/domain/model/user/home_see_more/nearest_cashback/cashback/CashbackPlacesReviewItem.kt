/*
 * Holds one review record (rating, user and place ids, timestamps) with empty-string and zero
 * defaults, and makes it Parcelable so it can be passed between Android components. The secondary
 * constructor and writeToParcel must read and write the fields in exactly the same order.
 */
package com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback

import android.os.Parcel
import android.os.Parcelable

data class CashbackPlacesReviewItem(
    val updatedAt: String = "",
    val userId: Int = 0,
    val rate: Int = 0,
    val createdAt: String = "",
    val id: Int = 0,
    val placeId: Int = 0
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; a null string read from the parcel
     * throws at the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updatedAt)
        parcel.writeInt(userId)
        parcel.writeInt(rate)
        parcel.writeString(createdAt)
        parcel.writeInt(id)
        parcel.writeInt(placeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CashbackPlacesReviewItem> {
            override fun createFromParcel(parcel: Parcel): CashbackPlacesReviewItem {
                return CashbackPlacesReviewItem(parcel)
            }

            override fun newArray(size: Int): Array<CashbackPlacesReviewItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
