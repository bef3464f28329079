/*
 * Holds one review record with six fields and carries it across an Android Parcel. writeToParcel
 * writes the fields as strings and ints, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order. Reordering either side alone misaligns every later field.
 */
package com.dorverel.domain.model.user.home_see_more.nearest_cashback.search

import android.os.Parcel
import android.os.Parcelable

data class SearchNearestCashbackPlacesReviewItem(
    val updatedAt: String = "",
    val userId: Int = 0,
    val rate: Int = 0,
    val createdAt: String = "",
    val id: Int = 0,
    val placeId: Int = 0
) : Parcelable {
    /**
     * Each !! throws on a null string; the two strings come from non-null fields when written by
     * writeToParcel.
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

    companion object CREATOR : Parcelable.Creator<SearchNearestCashbackPlacesReviewItem> {
        override fun createFromParcel(parcel: Parcel): SearchNearestCashbackPlacesReviewItem {
            return SearchNearestCashbackPlacesReviewItem(parcel)
        }

        /**
         * Returns an array of null slots of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<SearchNearestCashbackPlacesReviewItem?> {
            return arrayOfNulls(size)
        }
    }
}
