/*
 * Carries one reply parsed from JSON and flattens it into an Android Parcel by hand, with Moshi
 * mapping the snake_case keys onto the properties. writeToParcel and CREATOR.createFromParcel must
 * walk the fields in the same order, because a Parcel holds no field names. Each nullable Int and
 * the nested user get a presence flag first, while strings rely on Parcel's own null handling.
 */
package com.dorverel.data.dtos.user.banners.replies

import com.dorverel.data.dtos.user.banners.comments.UserXDto
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

@Keep
data class ReplyDto(
    @Json(name = "banner_id")
    val bannerId: Int? = 0,
    val comment: String? = "",
    @Json(name = "created_at")
    val createdAt: String? = "",
    val id: Int? = 0,
    @Json(name = "parent_id")
    val parentId: Int? = 0,
    @Json(name = "updated_at")
    val updatedAt: String? = "",
    val user: UserXDto? = UserXDto(),
    @Json(name = "user_id")
    val userId: Int? = 0

): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable Int is written as a flag and then the value: a bannerId of 5 writes 1 then 5,
        // and null writes a single 0.
        if (bannerId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bannerId)
        }
        out.writeString(comment)
        out.writeString(createdAt)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        if (parentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(parentId)
        }
        out.writeString(updatedAt)
        // The user's bytes sit inline in this parcel, so reading it back must consume exactly what
        // its writeToParcel wrote.
        if (user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            user.writeToParcel(out, flags)
        }
        if (userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReplyDto> {
            override fun createFromParcel(parcel: Parcel): ReplyDto {
                // Arguments are positional and evaluated left to right, so each flag is read
                // before its value, in the same order the fields were written.
                return ReplyDto(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<UserXDto>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ReplyDto?> {
                return arrayOfNulls(size)
            }

        }
    }
}
