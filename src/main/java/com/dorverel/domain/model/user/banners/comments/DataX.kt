/*
 * Holds nullable ints, strings, a ReplyDto list and a UserX, and round-trips them through a
 * Parcel. writeToParcel writes each nullable non-string value as a presence int followed by the
 * value, and the Parcel constructor reads the same sequence back. Moving a field on one side only
 * shifts every later read.
 */
package com.dorverel.domain.model.user.banners.comments

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.data.dtos.user.banners.comments.ReplyDto
import kotlinx.parcelize.parcelableCreator

data class DataX(
    val bannerId: Int? = 0,
    val comment: String? = "",
    val createdAt: String? = "",
    val id: Int? = 0,
    val parentId: Int? = 0,
    val replies: List<ReplyDto>? = listOf(),
    val updatedAt: String? = "",
    val user: UserX? = UserX(),
    val userId: Int? = 0,
) : Parcelable {
    // Each nullable field is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ReplyDto.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<UserX>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * comment, createdAt and updatedAt go straight to writeString, which records null itself, so
     * they get no separate presence int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes only 0; otherwise 1 and then the value, so bannerId 42 becomes the ints 1,
        // 42.
        if (bannerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bannerId)
        }
        parcel.writeString(comment)
        parcel.writeString(createdAt)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (parentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentId)
        }

        if (replies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present list is the flag 1, then its size, then each reply inline. An empty list
            // writes 1, 0 and a null list writes just 0, so the two stay distinct.
            parcel.writeInt(replies.size)
            replies.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(updatedAt)
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // UserX is written inline with no class name, to match the constructor reading it
            // through parcelableCreator<UserX>().
            user.writeToParcel(parcel, flags)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataX> {
        override fun createFromParcel(parcel: Parcel): DataX {
            return DataX(parcel)
        }

        override fun newArray(size: Int): Array<DataX?> {
            return arrayOfNulls(size)
        }
    }
}
