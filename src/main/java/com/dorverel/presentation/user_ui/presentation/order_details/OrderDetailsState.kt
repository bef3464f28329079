/*
 * Holds the order details screen's state, meaning the fetched order response and its loading,
 * success and error flags, and writes it to and reads it from a Parcel by hand. The order response
 * is preceded by an int marker, then the screen state follows, and the reader consumes these in
 * that same order, so both sides must change together.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.cart.orderDetails.OrderDetailsResponse
import com.dorverel.presentation.compose.ui.shared.StateModel

data class OrderDetailsState(
    val orderResponse: OrderDetailsResponse? = OrderDetailsResponse(),
    val screenState: StateModel = StateModel(),
) : UiState(), Parcelable
{
    companion object CREATOR : Parcelable.Creator<OrderDetailsState> {
        override fun createFromParcel(parcel: Parcel): OrderDetailsState {
            return OrderDetailsState(
                orderResponse = if (parcel.readInt() == 0) null else OrderDetailsResponse.CREATOR.createFromParcel(
                    parcel
                ),
                screenState = StateModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OrderDetailsState?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The marker is 0 for a null response and 1 otherwise; createFromParcel checks it before
        // reading a response.
        if (orderResponse == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            orderResponse.writeToParcel(parcel, flags)
        }
        screenState.writeToParcel(parcel, flags)
    }
}
