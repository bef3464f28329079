/*
 * Holds a list of SubCategory items plus a photo string and parcels them together. It reuses
 * SubCategory's own writeToParcel and CREATOR, so the nested fields keep one shared order.
 */
package com.dorverel.domain.model.user.subCategories

import android.os.Parcel
import android.os.Parcelable

data class SubCategories(
    val subCategories: List<SubCategory> = listOf(),
    val photo: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Element count first, then each element's own fields
        parcel.writeInt(subCategories.size)
        for (category in subCategories) {
            category.writeToParcel(parcel, flags)
        }
        // The photo comes after every element, so the reader must consume exactly size elements
        // before reading it.
        parcel.writeString(photo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubCategories> {
        override fun createFromParcel(parcel: Parcel): SubCategories {
            // The count read here drives the loop: a count of 2, for example, means two CREATOR
            // calls and then the photo string.
            val size = parcel.readInt()
            val list = ArrayList<SubCategory>(size)
            for (i in 0 until size) {
                list.add(SubCategory.CREATOR.createFromParcel(parcel))
            }
            return SubCategories(
                list,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubCategories?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubCategories> = Creator()
    }
}
