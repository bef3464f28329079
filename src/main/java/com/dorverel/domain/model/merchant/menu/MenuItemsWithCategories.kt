/*
 * Bundles a list of menu items with a list of categories and parcels both as two count-prefixed
 * sequences, items first. Each element is written by its own writeToParcel and read by its own
 * CREATOR, so any change to the MenuItem or MenuCategory layout carries through here.
 */
package com.dorverel.domain.model.merchant.menu

data class MenuItemsWithCategories(
    val menuItems: List<MenuItem> = emptyList(),
    val categories: List<MenuCategory> = emptyList()
) : android.os.Parcelable, java.io.Serializable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(menuItems.size)
        menuItems.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
    }
    class Creator : android.os.Parcelable.Creator<MenuItemsWithCategories> {
        override fun createFromParcel(parcel: android.os.Parcel): MenuItemsWithCategories = MenuItemsWithCategories(
            (0 until parcel.readInt()).map { MenuItem.CREATOR.createFromParcel(parcel) },
            (0 until parcel.readInt()).map { MenuCategory.CREATOR.createFromParcel(parcel) }
        )
        override fun newArray(size: Int): Array<MenuItemsWithCategories?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<MenuItemsWithCategories> = Creator()
    }
}
