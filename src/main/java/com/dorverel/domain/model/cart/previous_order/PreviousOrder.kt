/*
 * Android Parcelable model of a past order, carrying prices, ids, status, its OrderItem list and
 * its Place. writeToParcel flattens everything into one sequential stream, delegating to OrderItem
 * and Place for the nested data, and Creator rebuilds the order by reading the same values in the
 * same sequence. Any field added or moved must change both methods together, or every later read
 * shifts onto the wrong value.
 */
package com.dorverel.domain.model.cart.previous_order

import android.os.Parcel
import android.os.Parcelable

data class PreviousOrder(
    val cartPrice: Double = 0.0,
    val discount: Double = 0.0,
    val id: Int = 0,
    val isDorverelAccountUsed: Int = 0,
    val merchantId: Int = 0,
    val note: String = "",
    val orderItems: List<OrderItem> = listOf(),
    val place: Place = Place(),
    val placeId: Int = 0,
    val status: String = "",
    val totalPrice: Double = 0.0,
    val totalVat: Int = 0,
    val userId: Int = 0,
    val dorverelDiscount: Double = 0.0,
    val preparingAt: String? = null,
    val timeToReady: Int? = null,
    val firebaseUUID: String? = null,
    val typePayment: Int? = null,
    val isNew: Boolean = false
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(cartPrice)
        parcel.writeDouble(discount)
        parcel.writeInt(id)
        parcel.writeInt(isDorverelAccountUsed)
        parcel.writeInt(merchantId)
        parcel.writeString(note)
        // The count goes first so createFromParcel knows how many OrderItem records follow; an
        // empty list writes just 0 and nothing else.
        parcel.writeInt(orderItems.size)
        orderItems.forEach { it.writeToParcel(parcel, flags) }
        // Place is written inline with no presence marker, which works because place is non-null,
        // and Place.CREATOR reads it back at the matching position.
        place.writeToParcel(parcel, flags)
        parcel.writeInt(placeId)
        parcel.writeString(status)
        parcel.writeDouble(totalPrice)
        parcel.writeInt(totalVat)
        parcel.writeInt(userId)
        parcel.writeDouble(dorverelDiscount)
        parcel.writeString(preparingAt)
        // Nullable Int uses a flag: 0 means null with nothing after it, otherwise 1 then the
        // value, so timeToReady = 15 writes 1, 15.
        if (timeToReady == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(timeToReady)
        }
        parcel.writeString(firebaseUUID)
        if (typePayment == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(typePayment)
        }
        // The Boolean is stored as 1 or 0 and read back as readInt() != 0.
        parcel.writeInt(if (isNew) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PreviousOrder> {
        override fun createFromParcel(parcel: Parcel): PreviousOrder {
            // Arguments are positional and follow the write order; each nullable Int reads its
            // flag first and reads the value only when the flag is non-zero.
            return PreviousOrder(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                mutableListOf<OrderItem>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(OrderItem.CREATOR.createFromParcel(parcel))
                    }
                },
                Place.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PreviousOrder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviousOrder> = Creator()
    }
}
