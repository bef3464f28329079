/*
 * Holds a Data page and a message string and flattens both into a Parcel. writeToParcel writes the
 * Data fields inline and then the message, and the Parcel constructor reads them back in that same
 * order.
 */
package com.dorverel.domain.model.user.banners.comments

import android.os.Parcel
import android.os.Parcelable

data class BannersCommentsResponse(
    val `data`: Data = Data(),
    val message: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        Data.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Data is written inline with no class name, which is why the Parcel constructor reads it
        // through Data.CREATOR directly.
        `data`.writeToParcel(parcel, flags)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannersCommentsResponse> {
        override fun createFromParcel(parcel: Parcel): BannersCommentsResponse {
            return BannersCommentsResponse(parcel)
        }

        override fun newArray(size: Int): Array<BannersCommentsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
