/*
 * Holds one link entry with an active flag, a label and a url, parcelled as an int followed by two
 * strings; the constructor must read them in the same order writeToParcel writes them.
 */
package com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list

import android.os.Parcel
import android.os.Parcelable

data class AllDiscountsLinksItem(
    val active: Boolean = false,
    val label: String = "",
    val url: String = ""
) : Parcelable {
    constructor(parcel: Parcel):this(parcel.readInt()!=0, parcel.readString()!!,parcel.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // active is stored as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if(active) 1 else 0)
        parcel.writeString(label)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AllDiscountsLinksItem> {
            override fun createFromParcel(parcel: Parcel): AllDiscountsLinksItem {
                return AllDiscountsLinksItem(parcel)
            }

            override fun newArray(size: Int): Array<AllDiscountsLinksItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
