/*
 * Describes one reply to a comment, with the same fields as CommentModel except nested replies,
 * and makes it transferable by Parcel or Java serialization. writeToParcel emits twelve values in
 * declaration order, and Creator reads them back positionally into the constructor. CommentModel
 * embeds these values directly inside its own parcel, so changing the order or count here also
 * shifts CommentModel's layout.
 */
package com.dorverel.domain.model.place_statisitics

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class ReplyModel(
    val comment: String = "",
    val createdAt: String = "",
    val id: Int = 0,
    val like: Boolean = false,
    val likeCount: Int = 0,
    val parentId: Int = 0,
    val placeId: Int = 0,
    val rate: Int = 0,
    val updatedAt: String = "",
    val userProfileImage: String = "",
    val userFullName: String = "",
    val userId: Int = 0
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        parcel.writeString(createdAt)
        parcel.writeInt(id)
        parcel.writeInt(if (like) 1 else 0)
        parcel.writeInt(likeCount)
        parcel.writeInt(parentId)
        parcel.writeInt(placeId)
        parcel.writeInt(rate)
        parcel.writeString(updatedAt)
        parcel.writeString(userProfileImage)
        parcel.writeString(userFullName)
        parcel.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReplyModel> {
        override fun createFromParcel(parcel: Parcel): ReplyModel {
            // Kotlin evaluates these reads left to right, so their order must match writeToParcel
            // exactly. A mismatch would assign values to the wrong parameters.
            return ReplyModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReplyModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object  {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplyModel> = Creator()
    }
}
