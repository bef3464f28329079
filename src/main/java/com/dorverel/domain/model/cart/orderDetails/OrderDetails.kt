/*
 * OrderDetails holds one order's prices, items, offers, place and cashback, and copies itself into
 * an Android Parcel by hand. writeToParcel puts the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, since a Parcel stores values with
 * no field names. Offer, OrderItem, Place and Cashback write themselves inline. They are read back
 * through parcelize's parcelableCreator. Lists go in as a count followed by their elements.
 */
package com.dorverel.domain.model.cart.orderDetails

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class OrderDetails(
    val cartPrice: Double = 0.0,
    val discount: Double = 0.0,
    val id: Int = 0,
    val isDorverelAccountUsed: Int = 0,
    val merchantId: Int = 0,
    val note: String = "",
    val offers: List<Offer> = emptyList(),
    val orderItems: List<OrderItem> = emptyList(),
    val place: Place = Place(),
    val placeId: Int = 0,
    val status: String = "",
    val totalPrice: Double? = null,
    val totalVat: Double = 0.0,
    val userId: Int = 0,
    val dorverelDiscount: Double? = null,
    val cashback: Cashback = Cashback(),
    val maxCashback: Double = 0.0,
    val typePayment: Int = 0,
    val remainingAmount: Double = 0.0,
    val createdAt: String = "",
    val cash: Double = 0.0,
) : Parcelable {

    /**
     * Total less the Dorverel discount, e.g. 120.0 - 15.0 = 105.0. Without a discount it is
     * totalPrice; without totalPrice it is 0.0 even if a discount is set.
     */
    val finalPrice: Double
        get() = if (dorverelDiscount != null && totalPrice != null) {
            totalPrice - dorverelDiscount
        } else {
            totalPrice ?: 0.0
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetails> = object : Parcelable.Creator<OrderDetails> {
            override fun createFromParcel(parcel: Parcel): OrderDetails {
                // Fields are read in exactly the order writeToParcel wrote them. Moving or adding
                // a field on one side only makes every later value come from the wrong bytes.
                return OrderDetails(
                    cartPrice = parcel.readDouble(),
                    discount = parcel.readDouble(),
                    id = parcel.readInt(),
                    isDorverelAccountUsed = parcel.readInt(),
                    merchantId = parcel.readInt(),
                    note = parcel.readString()!!,
                    offers = List(parcel.readInt()) {
                        // List(n) runs this lambda n times, and each run takes one Offer off the
                        // parcel. For example, a count of 2 reads two Offers back to back.
                        parcelableCreator<Offer>().createFromParcel(parcel)
                    },
                    orderItems = List(parcel.readInt()) {
                        parcelableCreator<OrderItem>().createFromParcel(parcel)
                    },
                    place = parcelableCreator<Place>().createFromParcel(parcel),
                    placeId = parcel.readInt(),
                    status = parcel.readString()!!,
                    totalPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    totalVat = parcel.readDouble(),
                    userId = parcel.readInt(),
                    dorverelDiscount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    cashback = parcelableCreator<Cashback>().createFromParcel(parcel),
                    maxCashback = parcel.readDouble(),
                    typePayment = parcel.readInt(),
                    remainingAmount = parcel.readDouble(),
                    createdAt = parcel.readString()!!,
                    cash = parcel.readDouble(),
                )
            }

            // The framework calls this to get a sized array of empty slots, which it fills itself.
            override fun newArray(size: Int): Array<OrderDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // 0 says the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeDouble(cartPrice)
            writeDouble(discount)
            writeInt(id)
            writeInt(isDorverelAccountUsed)
            writeInt(merchantId)
            writeString(note)
            // The count goes first so createFromParcel knows how many elements follow. An empty
            // list writes just 0.
            writeInt(offers.size)
            // Elements are written without a class header, so the reader must already know their
            // type, as parcelableCreator<Offer> does.
            offers.forEach { it.writeToParcel(out, flags) }
            writeInt(orderItems.size)
            orderItems.forEach { it.writeToParcel(out, flags) }
            // Place and Cashback are written inline with no null marker, because both properties
            // are non-null.
            place.writeToParcel(out, flags)
            writeInt(placeId)
            writeString(status)
            // Nullable values are prefixed with a presence flag
            if (totalPrice == null) {
                // When the flag is 0, createFromParcel returns null and reads no double, so
                // nothing else is written here.
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(totalPrice)
            }
            writeDouble(totalVat)
            writeInt(userId)
            // A null dorverelDiscount is kept as null through the parcel, and finalPrice then
            // falls back to totalPrice alone.
            if (dorverelDiscount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(dorverelDiscount)
            }
            cashback.writeToParcel(out, flags)
            writeDouble(maxCashback)
            writeInt(typePayment)
            writeDouble(remainingAmount)
            writeString(createdAt)
            // Any new field must be appended after cash here and read last in createFromParcel.
            writeDouble(cash)
        }
    }
}
