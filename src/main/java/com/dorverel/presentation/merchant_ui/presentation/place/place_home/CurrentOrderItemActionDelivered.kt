/*
 * Binds one order and the screen callback into a no-argument function; being private at top level,
 * it is visible only within this file.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

/** Lambda that sends [OrderActions.Delivered] for the order. */
private class CurrentOrderItemActionDelivered(
    private val onEvent: (PlaceHomeScreenUiEvent) -> Unit,
    private val placeOrder: PlaceCurrentOrder,
) : () -> Unit {
    override fun invoke() {
        // Each call wraps the action in OnClickOrderAction and hands that event to onEvent.
        OrderActions.Delivered(placeOrder).let {
            PlaceHomeScreenUiEvent.OnClickOrderAction(it).let(onEvent)
        }
    }
}
