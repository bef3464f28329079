/*
 * Carries one sub-option of an order line and flattens it into a Parcel, so that OrderItem can
 * embed it inline after its count prefix.
 */
package com.dorverel.domain.model.employee.order_details

import android.os.Parcel
import android.os.Parcelable

data class SubOptionItem(
    val optionTitle: String = "",
    val quantityOption: Int = 0,
    val id: Int = 0,
    val priceOption: Double = 0.0,
    val orderId: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionTitle)
        parcel.writeInt(quantityOption)
        parcel.writeInt(id)
        parcel.writeDouble(priceOption)
        parcel.writeInt(orderId)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubOptionItem> {
        override fun createFromParcel(parcel: Parcel): SubOptionItem {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order:
            // optionTitle, quantityOption, id, priceOption, orderId.
            return SubOptionItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SubOptionItem?> {
            return arrayOfNulls(size)
        }
    }

}
