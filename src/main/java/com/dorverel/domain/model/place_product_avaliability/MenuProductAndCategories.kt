/*
 * Lets menu categories and products travel together through an Android Parcel. writeToParcel
 * writes the categories block and then the products block. The Parcel constructor reads them back
 * in that same order. Each item is read and written by its own type's parcel code.
 */
package com.dorverel.domain.model.place_product_avaliability

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.domain.model.merchant.menu.MenuCategory

data class MenuProductAndCategories(
    val categories: List<MenuCategory> = emptyList(),
    val products: List<ProductItemModel> = emptyList(),
) : Parcelable {
    /**
     * Reading must follow the order used in writeToParcel exactly. Each repeat count is the size
     * int written just before its list.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<MenuCategory>().apply {
            repeat(parcel.readInt()) {
                add(MenuCategory.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<ProductItemModel>().apply {
            repeat(parcel.readInt()) {
                add(ProductItemModel.CREATOR.createFromParcel(parcel))
            }
        }
    )

    // Each list is written as its size followed by the items, without null markers
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR lets the Android framework find this factory when it rebuilds
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<MenuProductAndCategories> {
        override fun createFromParcel(parcel: Parcel): MenuProductAndCategories {
            return MenuProductAndCategories(parcel)
        }

        override fun newArray(size: Int): Array<MenuProductAndCategories?> {
            return arrayOfNulls(size)
        }
    }
}
