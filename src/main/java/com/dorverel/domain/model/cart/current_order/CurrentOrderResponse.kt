/*
 * Wraps one page of current orders with its paging bounds and a message, and makes it Parcelable.
 * It writes the page fields around a length-prefixed list of CurrentOrder entries. Each entry is
 * written by CurrentOrder's own writeToParcel and read back through CurrentOrder.CREATOR, so this
 * layout also depends on CurrentOrder's field sequence.
 */
package com.dorverel.domain.model.cart.current_order

import android.os.Parcel
import android.os.Parcelable

data class CurrentOrderResponse(
    val currentPage: Int = 0,
    val currentOrder: List<CurrentOrder> = listOf(),
    val from: Int = 0,
    val lastPage: Int = 0,
    val message: String = "",
    val perPage: Int = 0,
    val to: Int = 0,
    val total: Int = 0
) : Parcelable {
    /**
     * The non-null assertion on message holds because writeToParcel always writes a non-null
     * message, as long as the reads here stay in the same sequence as those writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        List(parcel.readInt()) { CurrentOrder.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(currentPage)
            writeInt(currentOrder.size)
            currentOrder.forEach { it.writeToParcel(this, flags) }
            writeInt(from)
            writeInt(lastPage)
            writeString(message)
            writeInt(perPage)
            writeInt(to)
            writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrentOrderResponse> {
        override fun createFromParcel(parcel: Parcel): CurrentOrderResponse {
            return CurrentOrderResponse(parcel)
        }

        override fun newArray(size: Int): Array<CurrentOrderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
