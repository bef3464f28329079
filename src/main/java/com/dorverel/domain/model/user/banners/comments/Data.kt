/*
 * Carries a list of DataX entries plus integer and string fields, and serializes all of them into
 * a Parcel field by field. The Parcel keeps no field names, so writeToParcel and the Parcel
 * constructor must use the same order. The nested list is stored as a count followed by each entry
 * inline.
 */
package com.dorverel.domain.model.user.banners.comments

import android.os.Parcel
import android.os.Parcelable

data class Data(
    val currentPage: Int = 0,
    val `data`: List<DataX> = listOf(),
    val firstPageUrl: String = "",
    val from: Int = 0,
    val lastPage: Int = 0,
    val lastPageUrl: String = "",
    val path: String = "",
    val perPage: Int = 0,
    val to: Int = 0,
    val total: Int = 0
) : Parcelable {
    /**
     * Reads the count first and then calls DataX.CREATOR that many times; a stored size of 3 uses
     * up three DataX records before firstPageUrl is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        List(parcel.readInt()) { DataX.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        // The size has to come before the entries so the reader knows how many records to take; an
        // empty list writes just 0.
        parcel.writeInt(`data`.size)
        `data`.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(firstPageUrl)
        parcel.writeInt(from)
        parcel.writeInt(lastPage)
        parcel.writeString(lastPageUrl)
        parcel.writeString(path)
        parcel.writeInt(perPage)
        parcel.writeInt(to)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
