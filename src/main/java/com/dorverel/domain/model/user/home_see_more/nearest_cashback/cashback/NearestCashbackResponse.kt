/*
 * Carries a page of nearest cashback places through a Parcel, together with its total, last page
 * and message. writeToParcel writes the three scalars, then a count, then each place in order.
 * createFromParcel reads them back in that same order and hands each place to
 * NearestCashbackPlace's creator.
 */
package com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback

import android.os.Parcel
import android.os.Parcelable

data class NearestCashbackResponse(
    val total: Int = 0,
    val lastPage: Int = 0,
    val message: String = "",
    val cashbackPlace: List<NearestCashbackPlace> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(lastPage)
        parcel.writeString(message)

        // Writing the count first tells the reader how many places follow; an empty list writes
        // only 0.
        parcel.writeInt(cashbackPlace.size)

        cashbackPlace.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NearestCashbackResponse> {
        override fun createFromParcel(parcel: Parcel): NearestCashbackResponse {

            val total = parcel.readInt()
            val lastPage = parcel.readInt()
            val message = parcel.readString() ?: ""
            val cashbackPlaceListSize = parcel.readInt()

            val cashbackPlaceList = mutableListOf<NearestCashbackPlace>()

            // Each call reads exactly one place's data, so the places must follow the count with
            // nothing in between.
            for (i in 0 until cashbackPlaceListSize) {
                cashbackPlaceList.add(NearestCashbackPlace.CREATOR.createFromParcel(parcel))
            }

            return NearestCashbackResponse(
                total = total,
                lastPage = lastPage,
                message = message,
                cashbackPlace = cashbackPlaceList
            )
        }

        override fun newArray(size: Int): Array<NearestCashbackResponse?> {
            return arrayOfNulls(size)
        }
    }

}
