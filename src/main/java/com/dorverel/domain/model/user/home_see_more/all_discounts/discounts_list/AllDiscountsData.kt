/*
 * Holds a page of discount places together with total and lastPage, and parcels them as a place
 * count, then each place's own parcel data inline, then the two ints. The reader follows the same
 * order.
 */
package com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list

import android.os.Parcel
import android.os.Parcelable

data class AllDiscountsData(
    val places: List<AllDiscountsPlace> = emptyList(),
    val total: Int = 0,
    val lastPage: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(places.size)
        // Each place's bytes sit between the count and total, so reading back depends on
        // AllDiscountsPlace.CREATOR consuming exactly what this write produced.
        places.forEach { it.writeToParcel(out, flags) }
        out.writeInt(total)
        out.writeInt(lastPage)
    }

    class Creator : Parcelable.Creator<AllDiscountsData> {
        override fun createFromParcel(parcel: Parcel): AllDiscountsData = AllDiscountsData(
            places = mutableListOf<AllDiscountsPlace>().apply {
                repeat(parcel.readInt()) { add(AllDiscountsPlace.CREATOR.createFromParcel(parcel)) }
            },
            total = parcel.readInt(),
            lastPage = parcel.readInt(),
        )

        override fun newArray(size: Int): Array<AllDiscountsData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllDiscountsData> = Creator()
    }
}
