/*
 * Holds the current-orders screen state (order response, loading and error flags, error text, a
 * date and a guest flag) and parcels it by hand, so writeToParcel and createFromParcel must handle
 * the fields in the same order.
 */
package com.dorverel.presentation.user_ui.presentation.current_orders

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.cart.current_order.CurrentOrderResponse
import java.util.Date

/**
 * Defaults describe a fresh screen: not loading, no error, the guest flag set, and currentDate
 * taken when the object is built.
 */
data class CurrentOrdersState(
    val orderResponse: CurrentOrderResponse = CurrentOrderResponse(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null,
    val currentDate: Date = Date(),
    val isGuest: Boolean = true
) : UiState(), Parcelable
{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrentOrdersState> {
            override fun createFromParcel(parcel: Parcel): CurrentOrdersState {
                // Reads in the order writeToParcel writes; the order response comes first through
                // its own CREATOR, and each int becomes true when nonzero.
                return CurrentOrdersState(
                    orderResponse = CurrentOrderResponse.CREATOR.createFromParcel(parcel),
                    isLoading = parcel.readInt() != 0,
                    isError = parcel.readInt() != 0,
                    error = parcel.readString(),
                    currentDate = parcel.readSerializable() as Date,
                    isGuest = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CurrentOrdersState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        orderResponse.writeToParcel(parcel, flags)
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeString(error)
        parcel.writeSerializable(currentDate)
        parcel.writeInt(if (isGuest) 1 else 0)
    }
}
