/*
 * Holds a finished order's id, price, outcome, expanded flag and acceptance time, packed into a
 * Parcel in a fixed field order. The constructor call in createFromParcel reads them positionally,
 * so adding or reordering a field needs the same change on both sides.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import android.os.Parcel
import android.os.Parcelable

data class PreviousOrder(
    val id: Int,
    val price: Double = 100.0,
    val orderState: PreviousOrderState = PreviousOrderState.Delivered,
    val expanded: Boolean = false,
    val timeToAccepted: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeDouble(price)
        // PreviousOrderState writes itself as its constant's name, read back by
        // PreviousOrderState.CREATOR in the same position.
        orderState.writeToParcel(parcel, flags)
        // Written as an int because the reader compares it against 0 rather than reading a
        // boolean.
        parcel.writeInt(if (expanded) 1 else 0)
        parcel.writeInt(timeToAccepted)
    }

    companion object CREATOR : Parcelable.Creator<PreviousOrder> {
        override fun createFromParcel(parcel: Parcel): PreviousOrder {
            return PreviousOrder(
                parcel.readInt(),
                parcel.readDouble(),
                PreviousOrderState.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PreviousOrder?> {
            return arrayOfNulls(size)
        }
    }
}
