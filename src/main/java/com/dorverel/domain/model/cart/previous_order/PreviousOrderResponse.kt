/*
 * Holds one page of previous-order results, with paging counts and a message, and carries it
 * across Android Parcels. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.dorverel.domain.model.cart.previous_order

import android.os.Parcel
import android.os.Parcelable

data class PreviousOrderResponse(
    val currentPage: Int = 0,
    val currentOrder: List<PreviousOrder> = emptyList(),
    val from: Int = 0,
    val lastPage: Int = 0,
    val message: String = "",
    val perPage: Int = 0,
    val to: Int = 0,
    val total: Int = 0
): Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and the readString!! throws
     * if the message slot held null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // Size-prefixed list of orders, each written without a null marker
        List(parcel.readInt()) { PreviousOrder.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        // The count goes first so the constructor's List(size) reads back exactly that many order
        // bodies, and moving any write here shifts every later read.
        parcel.writeInt(currentOrder.size)
        for (order in currentOrder) {
            order.writeToParcel(parcel, flags)
        }
        parcel.writeInt(from)
        parcel.writeInt(lastPage)
        parcel.writeString(message)
        parcel.writeInt(perPage)
        parcel.writeInt(to)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreviousOrderResponse> {
        override fun createFromParcel(parcel: Parcel): PreviousOrderResponse {
            return PreviousOrderResponse(parcel)
        }

        override fun newArray(size: Int): Array<PreviousOrderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
