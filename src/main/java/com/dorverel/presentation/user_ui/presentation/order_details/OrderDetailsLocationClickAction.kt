/*
 * Click handler that reads the place coordinates from the state it was built with and sends them
 * to the view model.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import java.io.Serializable

internal class OrderDetailsLocationClickAction(private val orderViewModel: OrderDetailsVM, private val state: OrderDetailsState) : Function0<Unit>, Serializable {
    override fun invoke() {
        val latitude = state.orderResponse?.orderDetails?.place?.latitude
        val longitude = state.orderResponse?.orderDetails?.place?.longitude
        // If the response, details or place is missing, both values become the string "null",
        // because toString on null gives that.
        orderViewModel.onEvent(OrderDetailsEvent.OnLocationClicked(longitude.toString(), latitude.toString()))
    }
}
