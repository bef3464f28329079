/*
 * OrderDetailsResponse pairs an OrderDetails with a message string and passes both through a
 * Parcel, order first and message second.
 */
package com.dorverel.domain.model.cart.orderDetails

import android.os.Parcel
import android.os.Parcelable

data class OrderDetailsResponse(
    val orderDetails: OrderDetails = OrderDetails(),
    val message: String = "",
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailsResponse> =
            object : Parcelable.Creator<OrderDetailsResponse> {
                override fun createFromParcel(parcel: Parcel): OrderDetailsResponse {
                    // OrderDetails writes no length or end marker, so the message can only be read
                    // after OrderDetails.CREATOR has used up exactly the bytes it wrote.
                    return OrderDetailsResponse(
                        orderDetails = OrderDetails.CREATOR.createFromParcel(parcel),
                        message = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<OrderDetailsResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The order must go before the message to match the read order in createFromParcel.
            orderDetails.writeToParcel(this, flags)
            writeString(message)
        }
    }
}
