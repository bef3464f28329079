/*
 * Android Parcelable model of one previous-order line, an item name and its quantity, written as
 * name then quantity and rebuilt by the nested Creator, exposed as the static CREATOR field.
 */
package com.dorverel.domain.model.cart.previous_order

import android.os.Parcel
import android.os.Parcelable

data class OrderItem(
    val name: String = "",
    val quantity: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(parcel: Parcel): OrderItem {
            // Reads follow the write order, and the non-null assertion holds because writeToParcel
            // always writes the non-null name.
            return OrderItem(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItem> = Creator()
    }
}
