/*
 * Holds one current order's prices, ids, items and place, and moves it across Android Parcels.
 * writeToParcel emits the fields in a fixed sequence, and the Parcel constructor reads them back
 * in that same sequence, so the two must change together. The CREATOR companion is what the
 * platform calls to rebuild an instance from a Parcel. The item list is written as a count
 * followed by each item, and each of the two nullable Int fields is preceded by a 0/1 presence
 * flag.
 */
package com.dorverel.domain.model.cart.current_order

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CurrentOrder(
    val cartPrice: Double = 0.0,
    val discount: Double = 0.0,
    val id: Int = 0,
    val isDorverelAccountUsed: Int = 0,
    val merchantId: Int = 0,
    val note: String = "",
    val orderItems: List<OrderItem> = listOf(),
    val place: Place = Place(),
    val placeId: Int = 0,
    val status: String? = "",
    val totalPrice: Double = 0.0,
    val totalVat: Int = 0,
    val userId: Int = 0,
    val dorverelDiscount: Double = 0.0,
    val preparingAt: String? = null,
    val timeToReady: Int? = null,
    val firebaseUUID: String? = null,
    val typePayment: Int? = null
) : Parcelable {
    /**
     * Each read here matches a write in writeToParcel at the same position; adding, removing or
     * reordering a field on only one side shifts every later read onto the wrong data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        List(parcel.readInt()) { parcelableCreator<OrderItem>().createFromParcel(parcel) },
        parcelableCreator<Place>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString(),
        // A leading 0 marks a null value, 1 a present one
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(cartPrice)
            writeDouble(discount)
            writeInt(id)
            writeInt(isDorverelAccountUsed)
            writeInt(merchantId)
            writeString(note)
            // The size goes first so that the reading constructor knows how many OrderItem entries
            // to rebuild; an empty list writes 0 and reads back as an empty list.
            writeInt(orderItems.size)
            orderItems.forEach { it.writeToParcel(this, flags) }
            place.writeToParcel(this, flags)
            writeInt(placeId)
            writeString(status)
            writeDouble(totalPrice)
            writeInt(totalVat)
            writeInt(userId)
            writeDouble(dorverelDiscount)
            writeString(preparingAt)
            // A timeToReady of 15 is written as 1 then 15, and null as a lone 0, which the reader
            // turns back into null without reading a value.
            if (timeToReady == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(timeToReady)
            }
            writeString(firebaseUUID)
            if (typePayment == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(typePayment)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable looks for a static member named CREATOR, and naming the companion CREATOR
     * supplies it.
     */
    companion object CREATOR : Parcelable.Creator<CurrentOrder> {
        override fun createFromParcel(parcel: Parcel): CurrentOrder {
            return CurrentOrder(parcel)
        }

        override fun newArray(size: Int): Array<CurrentOrder?> {
            return arrayOfNulls(size)
        }
    }
}
