/*
 * Describes one menu product, with its prices, availability and category ids, and stores it in an
 * Android Parcel one field at a time. The Parcel constructor must read values in exactly the order
 * writeToParcel writes them, so any change to one side must also be made to the other.
 */
package com.dorverel.domain.model.place_product_avaliability

import android.os.Parcel
import android.os.Parcelable

data class ProductItemModel(
    val id: Int,
    val name: String,
    val image: String,
    val oldPrice: Double? = null,
    val price: Double,
    val isAvailable: Boolean = true,
    val categoriesId: List<Int> = emptyList(),
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        ArrayList<Int>().apply {
            // The list is stored as its count followed by each id, so [3, 7] becomes 2, 3, 7.
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
        if (oldPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(oldPrice)
        }
        parcel.writeDouble(price)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(categoriesId.size)
        categoriesId.forEach { parcel.writeInt(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductItemModel> {
        override fun createFromParcel(parcel: Parcel): ProductItemModel {
            return ProductItemModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
