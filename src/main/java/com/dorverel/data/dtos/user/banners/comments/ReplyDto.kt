/*
 * Holds one entry of DataXDto's replies list as Moshi decodes it, and parcels it so DataXDto can
 * embed replies in its own parcel. The layout mirrors DataXDto's without the replies list: a 0/1
 * presence marker before each nullable Int and before the user, with strings written directly.
 * writeToParcel and createFromParcel must stay in step. DataXDto reads replies back to back, so
 * any mismatch here also corrupts the parent fields that follow.
 */
package com.dorverel.data.dtos.user.banners.comments

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class ReplyDto(

    @Json(name = "banner_id") val bannerId: Int? = 0,
    @Json(name = "comment") val comment: String? = "",
    @Json(name = "created_at") val createdAt: String? = "",
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "parent_id") val parentId: Int? = 0,
    @Json(name = "updated_at") val updatedAt: String? = "",
    @Json(name = "user") val user: UserCommentDto? = UserCommentDto(),
    @Json(name = "user_id") val userId: Int? = 0

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bannerId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(bannerId)
        }
        parcel.writeString(comment)
        parcel.writeString(createdAt)

        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        if (parentId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(parentId)
        }

        parcel.writeString(updatedAt)

        // The user is written inline after its marker with no recorded size, so the reader relies
        // on UserCommentDto's creator consuming exactly what its writeToParcel wrote.
        if (user == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        if (userId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplyDto> {
        /**
         * Reads positionally in constructor order; a 0 marker yields null and skips the value
         * read.
         */
        override fun createFromParcel(parcel: Parcel): ReplyDto {
            return ReplyDto(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<UserCommentDto>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReplyDto?> {
            return arrayOfNulls(size)
        }
    }

}
