/*
 * Holds an order record's id, two timestamp strings, status texts, payment type and remaining
 * amount, and lets Android pass it between components through a Parcel. A Parcel carries no field
 * names, so writeToParcel and createFromParcel must use the same field order.
 */
package com.dorverel.domain.model.orders

import android.os.Parcel
import android.os.Parcelable

data class PlaceRejectedOrder(
    val id: Int = 0,
    val createdAt: String = "",
    val rejectedAt: String = "",
    val status: String = "",
    val rejectionType: String = "",
    val typePayment: Int = 0,
    val statusPayment: String = "",
    val remainingAmount: Double = 0.0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PlaceRejectedOrder> {
        override fun createFromParcel(parcel: Parcel): PlaceRejectedOrder {
            // Reads values in exactly the order writeToParcel writes them; the !! makes this call
            // throw if a null string is read back.
            return PlaceRejectedOrder(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PlaceRejectedOrder?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (int, four strings, int, string, double) must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(createdAt)
        parcel.writeString(rejectedAt)
        parcel.writeString(status)
        parcel.writeString(rejectionType)
        parcel.writeInt(typePayment)
        parcel.writeString(statusPayment)
        parcel.writeDouble(remainingAmount)
    }
}
