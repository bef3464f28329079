/*
 * Carries a place category record decoded from JSON, where Moshi @Json names map snake_case keys
 * such as parent_id onto properties, and lets it travel through an Android Parcel. writeToParcel
 * and the secondary constructor must walk the eight fields in the same order. CREATOR is what the
 * platform calls to rebuild instances from that stream.
 */
package com.dorverel.data.dtos.user.favourite_new

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class FavouritePlaceCategory(
    @Json(name = "image") val image: String? = null,
    @Json(name = "parent_id") val parentId: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "insertdate") val insertdate: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "updatetime") val updatetime: String? = null,
    @Json(name = "order") val order: Int? = null
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Fields are written in declaration order, and each nullable Int takes one slot when null (a
     * 0) and two when set, so parentId = 5 writes 1 then 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        if (parentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentId)
        }
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(insertdate)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(updatetime)
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Parcelable lookup expects a static field of that name, and each
     * createFromParcel call delegates to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<FavouritePlaceCategory> {
        override fun createFromParcel(parcel: Parcel): FavouritePlaceCategory {
            return FavouritePlaceCategory(parcel)
        }

        override fun newArray(size: Int): Array<FavouritePlaceCategory?> {
            return arrayOfNulls(size)
        }
    }

}
