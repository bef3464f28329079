/*
 * Bundles the nearest-cashback list and the general cashback list, and writes both into a Parcel
 * as two count-prefixed runs. The Creator reads the first count and that many NearestCashbackItem
 * entries before it reads the second count, so the two lists must stay in this order on both
 * sides.
 */
package com.dorverel.domain.model.user.home

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class HomeCashbackLists(
    val nearestCashbackList: List<NearestCashbackItem> = emptyList(),
    val cashbackList: List<PlaceHomeItem> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Items are written inline by their own writeToParcel, so only the count tells the reader
        // where this list ends; two nearest items and no cashback items write 2, item, item, 0.
        parcel.writeInt(nearestCashbackList.size)
        nearestCashbackList.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(cashbackList.size)
        cashbackList.forEach { it.writeToParcel(parcel, flags) }
    }

    class Creator : Parcelable.Creator<HomeCashbackLists> {
        override fun createFromParcel(parcel: Parcel): HomeCashbackLists {
            val nearestSize = parcel.readInt()
            // The count also serves as the initial capacity, and a count of zero gives an empty
            // list without reading anything more.
            val nearest = ArrayList<NearestCashbackItem>(nearestSize).apply {
                for (i in 0 until nearestSize) add(parcelableCreator<NearestCashbackItem>().createFromParcel(parcel))
            }
            val cashbackSize = parcel.readInt()
            val cashback = ArrayList<PlaceHomeItem>(cashbackSize).apply {
                for (i in 0 until cashbackSize) add(parcelableCreator<PlaceHomeItem>().createFromParcel(parcel))
            }
            return HomeCashbackLists(nearest, cashback)
        }

        override fun newArray(size: Int): Array<HomeCashbackLists?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeCashbackLists> = Creator()
    }
}
