/*
 * Makes an order line, with its chosen options, sub-options and price fields, passable between
 * Android components as a Parcel. writeToParcel writes the fields in a fixed sequence, and each
 * list is written as a count followed by its elements. CREATOR.createFromParcel reads the fields
 * back in that same sequence, so the two methods must be changed together. Nested items are
 * written and read by their own writeToParcel methods and creators.
 */
package com.dorverel.domain.model.employee.order_details

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class OrderItem(
    val note: String = "",
    val quantity: Int = 0,
    val hasOffer: Int = 0,
    val price: Double = 0.0,
    val options: List<OptionsItem>,
    val subitems: List<SubOptionItem>,
    val itemName: String = "",
    val newPrice: Double = 0.0,
    val optionsAndSubItemsOptionsAdditionsPrice: Double = 0.0,
    val totalPrice: Double = 0.0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(note)
        parcel.writeInt(quantity)
        parcel.writeInt(hasOffer)
        parcel.writeDouble(price)
        // The count prefix tells the reader how many elements follow. For example, with 2 options
        // and 0 subitems the parcel holds 2, two option payloads, then 0, then itemName.
        parcel.writeInt(options.size)
        for (item in options) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(subitems.size)
        for (item in subitems) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(itemName)
        parcel.writeDouble(newPrice)
        parcel.writeDouble(optionsAndSubItemsOptionsAdditionsPrice)
        parcel.writeDouble(totalPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(parcel: Parcel): OrderItem {
            // The non-null assertion holds because writeToParcel always writes a non-null String
            // here. A parcel from another source that holds null at this position would throw.
            val note = parcel.readString()!!
            val quantity = parcel.readInt()
            val hasOffer = parcel.readInt()
            val price = parcel.readDouble()

            val optionsCount = parcel.readInt()
            val options = ArrayList<OptionsItem>(optionsCount)
            for (i in 0 until optionsCount) {
                // Each element must consume exactly what OptionsItem.writeToParcel wrote,
                // otherwise every later field in the parcel is misread.
                options.add(parcelableCreator<OptionsItem>().createFromParcel(parcel))
            }

            val subitemsCount = parcel.readInt()
            val subitems = ArrayList<SubOptionItem>(subitemsCount)
            for (i in 0 until subitemsCount) {
                subitems.add(SubOptionItem.CREATOR.createFromParcel(parcel))
            }

            val itemName = parcel.readString()!!
            val newPrice = parcel.readDouble()
            val optionsAndSubItemsOptionsAdditionsPrice = parcel.readDouble()
            val totalPrice = parcel.readDouble()

            return OrderItem(
                note, quantity, hasOffer, price, options, subitems, itemName,
                newPrice, optionsAndSubItemsOptionsAdditionsPrice, totalPrice
            )
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }

}
