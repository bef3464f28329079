/*
 * Pairs one order with the screen callback as a no-argument function; being top-level private,
 * this class is visible only within its file.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

/** Lambda that sends [OrderActions.NotDelivered] for the order. */
private class CurrentOrderItemActionNotDelivered(
    private val onEvent: (PlaceHomeScreenUiEvent) -> Unit,
    private val placeOrder: PlaceCurrentOrder,
) : () -> Unit {
    override fun invoke() {
        // Each invocation wraps the NotDelivered action in OnClickOrderAction and forwards that
        // event through onEvent.
        OrderActions.NotDelivered(placeOrder).let {
            PlaceHomeScreenUiEvent.OnClickOrderAction(it).let(onEvent)
        }
    }
}
