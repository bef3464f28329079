/*
 * Pairs a Data payload with a message string and makes the pair Parcelable. It does this by
 * writing Data's own parcel content inline, followed by the message.
 */
package com.dorverel.domain.model.user.place_details.comments

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CommentsResponse(
    val data: Data = Data(),
    val message: String = ""
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcelableCreator<Data>().createFromParcel(parcel),
        parcel.readString() ?: ""
    ) {}

    /**
     * Data goes first and message second, which is the order the Parcel constructor reads them. A
     * null message read back becomes an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentsResponse> {
        override fun createFromParcel(parcel: Parcel): CommentsResponse {
            return CommentsResponse(parcel)
        }

        override fun newArray(size: Int): Array<CommentsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
