/*
 * Binds one order to the event sink as a no-argument callback, and each call sends
 * OnClickCurrentOrderItem with only that order's id.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

internal class CurrentOrderItemClick(
    private val onEvent: (PlaceHomeScreenUiEvent) -> Unit,
    private val placeOrder: PlaceCurrentOrder
) : () -> Unit {
    override fun invoke() {
        onEvent(PlaceHomeScreenUiEvent.OnClickCurrentOrderItem(placeOrder.id))
    }
}
