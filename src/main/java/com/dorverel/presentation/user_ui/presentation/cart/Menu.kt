/*
 * Describes a cart menu line with defaults (quantity 1, price 0.0) and hand-written Parcelable
 * support, read back through CREATOR.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import android.os.Parcel
import android.os.Parcelable

data class Menu(
    val id: Int = 0,
    val name: String = "",
    val quantity: Int = 1,
    val price: Double = 0.0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the order id, name, quantity, price. createFromParcel must read them in
     * exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(quantity)
        parcel.writeDouble(price)
    }

    class Creator : Parcelable.Creator<Menu> {
        override fun createFromParcel(parcel: Parcel): Menu {
            // The !! throws if the parcel holds a null string where name is expected.
            return Menu(parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Menu?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Menu> = Creator()
    }
}
