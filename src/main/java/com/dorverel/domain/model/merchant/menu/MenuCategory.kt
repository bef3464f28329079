/*
 * Holds one menu category and moves it through an Android Parcel: writeToParcel writes the id, the
 * name and then the flag, and Creator reads them back in that exact order, so the two must change
 * together.
 */
package com.dorverel.domain.model.merchant.menu

data class MenuCategory(
    val id: Int = 0,
    val name: String = "",
    val isAllItem: Boolean = false
) : android.os.Parcelable, java.io.Serializable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and createFromParcel turns
        // any nonzero value back into true.
        parcel.writeInt(if (isAllItem) 1 else 0)
    }
    class Creator : android.os.Parcelable.Creator<MenuCategory> {
        override fun createFromParcel(parcel: android.os.Parcel): MenuCategory = MenuCategory(parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0)
        override fun newArray(size: Int): Array<MenuCategory?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<MenuCategory> = Creator()
    }
}
