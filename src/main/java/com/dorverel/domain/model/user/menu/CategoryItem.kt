/*
 * Carries a menu category and converts it to and from an Android Parcel. writeToParcel writes id,
 * name, an order presence flag with an optional value, and then the two booleans as ints.
 * Creator.createFromParcel must read them back in exactly that order.
 */
package com.dorverel.domain.model.user.menu

import android.os.Parcel
import android.os.Parcelable

data class CategoryItem(
    val id: Int = 0,
    val name: String = "",
    val order: Int? = null,
    val isAllCategory: Boolean = false,
    val isOfferCategory: Boolean = false,
) : Parcelable {
    class Creator : Parcelable.Creator<CategoryItem> {
        /**
         * The order flag is read first, so the pair 1, 5 gives order 5, while a single 0 gives
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = CategoryItem(
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<CategoryItem>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryItem> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // A null order is written as a single 0; otherwise a 1 flag precedes the value
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }
        // Booleans are written as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt((if (isAllCategory) 1 else 0))
        dest.writeInt((if (isOfferCategory) 1 else 0))
    }

    override fun describeContents() = 0
}
