/*
 * Holds one comment with its like state, rating, replies and author, and lets it move between
 * Android components as a Parcel or through Java serialization. writeToParcel emits fields in
 * declaration order, and the Parcel constructor reads them back in that same order. Reordering or
 * adding a field on only one side shifts every later read. CREATOR is the entry Android uses to
 * rebuild instances.
 */
package com.dorverel.data.dtos.user.comments

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

data class CommentData(
    val comment: String?,
    val created_at: String?,
    val id: Int?,
    val like: Boolean?,
    val like_count: Int?,
    val parent_id: Int?,
    val place_id: Int?,
    val rate: Int?,
    val replies: List<Reply>?,
    val updated_at: String?,
    val user: UserX?,
    val user_id: Int?,
    var replyTextState: Boolean = false,
    val showRepliesTextState: Boolean = false
):Parcelable, Serializable {
    /**
     * Strings are read directly, since readString gives back the null that writeString stored;
     * each nullable number or object first consumes its presence flag. For like, a stored 1 then 0
     * rebuilds false, while a lone 0 rebuilds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Reply.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<UserX>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        parcel.writeString(created_at)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (like == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Parcel has no nullable boolean, so after the presence flag true becomes 1 and false
            // becomes 0.
            parcel.writeInt(if (like) 1 else 0)
        }
        if (like_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(like_count)
        }
        if (parent_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parent_id)
        }
        if (place_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(place_id)
        }
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rate)
        }
        if (replies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many Reply entries to
            // rebuild; two replies write 1, 2, then each reply's own fields.
            parcel.writeInt(replies.size)
            for (reply in replies) {
                reply.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(updated_at)
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // UserX writes its fields inline here, and the constructor reads them back through
            // parcelableCreator.
            user.writeToParcel(parcel, flags)
        }
        if (user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user_id)
        }
        // These two flags are non-null, so each is a plain 0 or 1 with no presence flag.
        parcel.writeInt(if (replyTextState == true) 1 else 0)
        parcel.writeInt(if (showRepliesTextState == true) 1 else 0)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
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
