/*
 * Holds one place comment, with its replies and author, and moves it through an Android Parcel by
 * hand. writeToParcel writes each field in a fixed order, and the Parcel constructor reads them
 * back in that same order, so both must be changed together. A single mismatch shifts every later
 * read. The Reply and User values are embedded inline through their own parcel code rather than as
 * separate objects.
 */
package com.dorverel.domain.model.user.place_details.comments

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CommentData(
    val likeCount: Int = 0,
    val updatedAt: String = "",
    val replies: List<Reply> = listOf(),
    val userId: Int = 0,
    val like: Boolean = false,
    val rate: Int = 0,
    val parentId: Int = 0,
    val createdAt: String = "",
    val comment: String = "",
    val id: Int = 0,
    val user: User = User(),
    val placeId: Int = 0,
    val replyTextState: Boolean = false,
    val showRepliesTextState: Boolean = false
) : Parcelable {
    /**
     * The replies list is rebuilt by first reading a count and then reading that many Reply
     * entries from the parcel. Strings read back as null become empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        mutableListOf<Reply>().apply { repeat(parcel.readInt()) { add(parcelableCreator<Reply>().createFromParcel(parcel)) } },
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcelableCreator<User>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(likeCount)
            writeString(updatedAt)
            // The count goes before the entries so the reader knows how many Reply records follow.
            // For example, two replies write 2 and then each reply's fields, while an empty list
            // writes only 0.
            writeInt(replies.size)
            replies.forEach {
                it.writeToParcel(parcel,flags)
            }
            writeInt(userId)
            // Booleans travel as ints, with 1 for true and 0 for false. The constructor treats any
            // nonzero value as true.
            writeInt(if(like) 1 else 0)
            writeInt(rate)
            writeInt(parentId)
            writeString(createdAt)
            writeString(comment)
            writeInt(id)
            user.writeToParcel(parcel, flags)
            writeInt(placeId)
            writeInt(if(replyTextState) 1 else 0)
            writeInt(if(showRepliesTextState) 1 else 0)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentData> {
        override fun createFromParcel(parcel: Parcel): CommentData {
            return CommentData(parcel)
        }

        override fun newArray(size: Int): Array<CommentData?> {
            return arrayOfNulls(size)
        }
    }
}
