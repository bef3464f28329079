/*
 * Carries a page of cashback places with total and lastPage counts, stored in a Parcel as a
 * size-prefixed list of places followed by the two ints; reading must follow this order exactly.
 */
package com.dorverel.domain.model.user.home_see_more.all_cashback

import android.os.Parcel
import android.os.Parcelable

data class CashbackData(
    val places: List<CashbackPlace> = emptyList(),
    val total: Int = 0,
    val lastPage: Int = 0
) : Parcelable {
    /**
     * List(size) calls createFromParcel once per index, taking each place in turn; an empty list
     * is written as 0 and reads back no places.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { CashbackPlace.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size followed by each place, without per-item null markers
        parcel.writeInt(places.size)
        for (place in places) {
            place.writeToParcel(parcel, flags)
        }
        parcel.writeInt(total)
        parcel.writeInt(lastPage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CashbackData> {
        override fun createFromParcel(parcel: Parcel): CashbackData = CashbackData(parcel)

        override fun newArray(size: Int): Array<CashbackData?> = arrayOfNulls(size)
    }
}
