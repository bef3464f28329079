/*
 * Carries a reply record's fields and lets Android pass it between components either as
 * Serializable or as Parcelable. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them. Strings are written directly. Every other nullable field is written
 * as a presence flag followed by its value. The nested user is handled the same way, but its value
 * is written by UserX itself. The CREATOR object is how the framework rebuilds instances from a
 * Parcel.
 */
package com.dorverel.data.dtos.user.comments

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

data class Reply(
    val comment: String?,
    val created_at: String?,
    val id: Int?,
    val like: Boolean?,
    val like_count: Int?,
    val parent_id: Int?,
    val place_id: Int?,
    val rate: Int?,
    val updated_at: String?,
    val user: UserX?,
    val user_id: Int?
) : Serializable, Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<UserX>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * The write order must match the Parcel constructor field for field. Reordering, adding or
     * removing one field on only one side shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        parcel.writeString(created_at)

        // With id = 5 this writes 1 then 5, while a null id writes only 0. So a null field takes
        // one int and a present field takes two.
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        // A Boolean is stored as an int after its flag: true becomes 1,1, false becomes 1,0 and
        // null becomes a lone 0. The constructor maps any nonzero value back to true.
        if (like == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (like) 1 else 0)
        }


        if (like_count == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(like_count)
        }


        if (parent_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(parent_id)
        }


        if (place_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(place_id)
        }


        if (rate == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rate)
        }


        parcel.writeString(updated_at)

        // The user is written inline through its own writeToParcel, with flags passed on
        // unchanged. The constructor must read it with UserX's creator at this exact point.
        if (user == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }


        if (user_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(user_id)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The object is named CREATOR so that the framework can find it. createFromParcel delegates to
     * the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Reply> {
        override fun createFromParcel(parcel: Parcel): Reply {
            return Reply(parcel)
        }

        override fun newArray(size: Int): Array<Reply?> {
            return arrayOfNulls(size)
        }
    }
}
