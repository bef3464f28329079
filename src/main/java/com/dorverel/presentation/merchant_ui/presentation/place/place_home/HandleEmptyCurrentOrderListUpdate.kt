/*
 * State reducer that shows the current orders empty message when no given order has a payment
 * status other than not_paid.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

internal class HandleEmptyCurrentOrderListUpdate(private val orders: List<PlaceCurrentOrder>) :
    (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    /**
     * An empty list also shows the message, as does a list whose orders are all not_paid.
     */
    override fun invoke(state: PlaceHomeScreenUIState) = state.copy(
        showEmptyMessageInCurrentOrders = !orders.any { it.statusPayment != "not_paid" }
    )
}
