/*
 * Carries a place category parsed from JSON by Moshi and lets it pass between Android components
 * as a Parcelable. The Parcel constructor must read the four fields in exactly the order
 * writeToParcel writes them (image, parentId, name, id), because a Parcel is read back one value
 * after another.
 */
package com.dorverel.data.dtos.user.place_details_new

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PlaceCategoryDto(
    @Json(name = "image") val image: String? = null,
    @Json(name = "parent_id") val parentId: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "id") val id: Int? = null
): Parcelable {
    /**
     * Each nullable Int comes after a 0/1 marker. A 0 means null and no value follows, so reading
     * one Int too many or too few shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        if(parentId == null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(parentId) }
        parcel.writeString(name)
        if(id == null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(id) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for the static creator under the name CREATOR when unparceling; newArray
     * returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PlaceCategoryDto> {
        override fun createFromParcel(parcel: Parcel): PlaceCategoryDto {
            return PlaceCategoryDto(parcel)
        }

        override fun newArray(size: Int): Array<PlaceCategoryDto?> {
            return arrayOfNulls(size)
        }
    }
}
