/*
 * Carries a list of chief entries and a message across Android components by flattening them into
 * a Parcel. The Parcel constructor must read values in exactly the order writeToParcel writes
 * them, and CREATOR hands that constructor to the framework.
 */
package com.dorverel.domain.model.user.chief

import android.os.Parcel
import android.os.Parcelable

data class AllChiefsResponse(
    val `data`: List<Data> = listOf(),
    val message: String = ""
) : Parcelable {
    /**
     * Reads the count first, then builds that many Data entries back to back; a null message makes
     * the !! throw.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Data.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size followed by each item written inline, without per-item null markers
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllChiefsResponse> {
        override fun createFromParcel(parcel: Parcel): AllChiefsResponse {
            return AllChiefsResponse(parcel)
        }

        override fun newArray(size: Int): Array<AllChiefsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
