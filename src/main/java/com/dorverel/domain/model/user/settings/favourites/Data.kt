/*
 * Holds one page of favourite places with total and lastPage, and flattens it into an Android
 * Parcel by hand. writeToParcel writes the item count, each item's body, then total and lastPage,
 * and CREATOR reads them back in that same order.
 */
package com.dorverel.domain.model.user.settings.favourites

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Data(
    val places: List<PlacesItem> = emptyList(),
    val total: Int = 0,
    val lastPage: Int = 0,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(
                mutableListOf<PlacesItem>().apply {
                    // The first int is the count written by writeToParcel. A count of 0 makes
                    // repeat do nothing and yields an empty list.
                    parcel.readInt().apply {
                        repeat(this) {
                            add(parcelableCreator<PlacesItem>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(places.size)
        places.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(total)
        parcel.writeInt(lastPage)
    }
}
