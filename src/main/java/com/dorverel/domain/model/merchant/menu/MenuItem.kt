/*
 * Describes one menu item, with its categories, images and subitems, and flattens it into an
 * Android Parcel. Each nested MenuCategory or MenuSubitem list is written as a count followed by
 * the elements, each written by that class's own writeToParcel. Creator reads the count first and
 * then calls the matching CREATOR that many times.
 */
package com.dorverel.domain.model.merchant.menu

data class MenuItem(
    val id: Int = 0,
    val categories: List<MenuCategory> = emptyList(),
    val description: String = "",
    val images: List<String> = emptyList(),
    val isActive: String = "",
    val isCombo: Int = 0,
    val menuId: Int = 0,
    val name: String = "",
    val price: Double = 0.0,
    val subitems: List<MenuSubitem> = emptyList(),
    val hasOffer: Boolean = false,
    val isSelected: Boolean = false
) : android.os.Parcelable, java.io.Serializable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(id)
        // The count must come before the elements. For example, two categories write 2, then each
        // category's id, name and flag, and reading consumes exactly that many.
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(description)
        parcel.writeStringList(images)
        parcel.writeString(isActive)
        parcel.writeInt(isCombo)
        parcel.writeInt(menuId)
        parcel.writeString(name)
        parcel.writeDouble(price)
        parcel.writeInt(subitems.size)
        subitems.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (hasOffer) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }
    class Creator : android.os.Parcelable.Creator<MenuItem> {
        override fun createFromParcel(parcel: android.os.Parcel): MenuItem = MenuItem(
            parcel.readInt(),
            (0 until parcel.readInt()).map { MenuCategory.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble(),
            (0 until parcel.readInt()).map { MenuSubitem.CREATOR.createFromParcel(parcel) },
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<MenuItem?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<MenuItem> = Creator()
    }
}
