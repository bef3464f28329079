/*
 * Wraps one comment payload and a message, with Moshi taking the comment from the JSON key "data".
 * The object can travel as a Parcel or through Java serialization, and the Parcel constructor
 * reads back what writeToParcel writes, in the same order.
 */
package com.dorverel.data.dtos.user.comments

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.io.Serializable

data class CommentsResponse(
    @Json(name = "data")
    val comment: Comment? = null,
    val message: String? = ""
):Serializable, Parcelable {
    /**
     * Consumes the presence flag first and rebuilds the comment through Comment.CREATOR only when
     * that flag is 1. It then reads the message.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Comment.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    // The comment is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (comment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            comment.writeToParcel(parcel, flags)
        }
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
