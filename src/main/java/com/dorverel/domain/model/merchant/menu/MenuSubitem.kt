/*
 * Holds a subitem's id and name and parcels them as an Int and then a String, which Creator reads
 * back in the same order.
 */
package com.dorverel.domain.model.merchant.menu

data class MenuSubitem(
    val id: Int = 0,
    val name: String = ""
) : android.os.Parcelable, java.io.Serializable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }
    class Creator : android.os.Parcelable.Creator<MenuSubitem> {
        /**
         * The readString result is asserted non-null because writeToParcel always writes the
         * non-null name.
         */
        override fun createFromParcel(parcel: android.os.Parcel): MenuSubitem = MenuSubitem(parcel.readInt(), parcel.readString()!!)
        override fun newArray(size: Int): Array<MenuSubitem?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<MenuSubitem> = Creator()
    }
}
