/*
 * Holds one subcategory's id, image, name and description, and parcels them as an int followed by
 * three strings that Creator reads back in that order.
 */
package com.dorverel.domain.model.user.subCategories

import android.os.Parcel
import android.os.Parcelable

data class SubCategory(
    val id: Int = 0,
    val image: String = "",
    val name: String = "",
    val description: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubCategory> {
        override fun createFromParcel(parcel: Parcel): SubCategory {
            // Arguments are positional, so the reads must follow the writes: int id, then image,
            // name and description.
            return SubCategory(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<SubCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubCategory> = Creator()
    }
}
