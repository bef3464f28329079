/*
 * Holds one banner comment as Moshi decodes it from JSON, with its replies and author, and parcels
 * it by hand so it can pass between Android components. writeToParcel and CREATOR.createFromParcel
 * must visit the fields in the same order. Each nullable Int, the replies list and the user get a
 * 0/1 presence marker first. Strings are written directly, because Parcel strings carry their own
 * null.
 */
package com.dorverel.data.dtos.user.banners.comments

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

/**
 * Every field is nullable, so an explicit JSON null comes through as null despite the defaults.
 */
data class DataXDto(

    @Json(name = "banner_id") val bannerId: Int? = 0,
    @Json(name = "comment") val comment: String? = "",
    @Json(name = "created_at") val createdAt: String? = "",
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "parent_id") val parentId: Int? = 0,
    @Json(name = "replies") val replies: List<ReplyDto>? = listOf(),
    @Json(name = "updated_at") val updatedAt: String? = "",
    @Json(name = "user") val user: UserXDto? = UserXDto(),
    @Json(name = "user_id") val userId: Int? = 0

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For bannerId 7 this writes 1 then 7; for null it writes a single 0, which
        // createFromParcel turns back into null.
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

        if (replies == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many ReplyDto records to
            // consume; an empty list writes 1 then 0 and reads back as empty, not null.
            parcel.writeInt(replies.size)
            replies.forEach { it.writeToParcel(parcel, flags) }
        }

        parcel.writeString(updatedAt)

        if (user == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        if (userId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
    }


    companion object CREATOR : Parcelable.Creator<DataXDto> {
        override fun createFromParcel(parcel: Parcel): DataXDto {
            // Arguments are read positionally in constructor order, so reordering the properties
            // or the writes above breaks every parcel.
            return DataXDto(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<ReplyDto>(size).apply {
                        repeat(size) { add(ReplyDto.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<UserXDto>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DataXDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
