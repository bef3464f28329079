/*
 * Defines a comment record, including its nested replies, that can be passed in a Parcel or by
 * Java serialization. writeToParcel flattens the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so any added, removed or
 * reordered field must change both methods together. Replies are not written as separate
 * Parcelables. Each reply's fields are laid inline by ReplyModel.writeToParcel and rebuilt with
 * ReplyModel.CREATOR, so this layout also depends on ReplyModel's field order.
 */
package com.dorverel.domain.model.place_statisitics

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class CommentModel(
    val comment: String = "",
    val createdAt: String = "",
    val id: Int = 0,
    val like: Boolean = false,
    val likeCount: Int = 0,
    val parentId: Int = 0,
    val placeId: Int = 0,
    val rate: Int = 0,
    val replies: List<ReplyModel> = emptyList(),
    val updatedAt: String = "",
    val userProfileImage: String = "",
    val userFullName: String = "",
    val userId: Int = 0,
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        parcel.writeString(createdAt)
        parcel.writeInt(id)
        // like goes out as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (like) 1 else 0)
        parcel.writeInt(likeCount)
        parcel.writeInt(parentId)
        parcel.writeInt(placeId)
        parcel.writeInt(rate)
        // Replies are written as a count followed by each reply's fields
        parcel.writeInt(replies.size)
        for (reply in replies) {
            reply.writeToParcel(parcel, flags)
        }
        parcel.writeString(updatedAt)
        parcel.writeString(userProfileImage)
        parcel.writeString(userFullName)
        parcel.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CommentModel> {
        override fun createFromParcel(parcel: Parcel): CommentModel {
            val comment = parcel.readString()!!
            val createdAt = parcel.readString()!!
            val id = parcel.readInt()
            val like = parcel.readInt() != 0
            val likeCount = parcel.readInt()
            val parentId = parcel.readInt()
            val placeId = parcel.readInt()
            val rate = parcel.readInt()
            // With two replies, the reader takes the 8 values above, then 2, then 2 × 12 reply
            // values, then the last 4. A count that disagrees with the replies actually written
            // shifts every later read.
            val replyCount = parcel.readInt()
            val replies = ArrayList<ReplyModel>(replyCount)
            for (i in 0 until replyCount) {
                replies.add(ReplyModel.CREATOR.createFromParcel(parcel))
            }
            val updatedAt = parcel.readString()!!
            val userProfileImage = parcel.readString()!!
            val userFullName = parcel.readString()!!
            val userId = parcel.readInt()
            return CommentModel(
                comment,
                createdAt,
                id,
                like,
                likeCount,
                parentId,
                placeId,
                rate,
                replies,
                updatedAt,
                userProfileImage,
                userFullName,
                userId
            )
        }

        override fun newArray(size: Int): Array<CommentModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object  {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentModel> = Creator()
    }
}
