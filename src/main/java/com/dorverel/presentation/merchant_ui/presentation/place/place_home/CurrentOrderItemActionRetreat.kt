/*
 * Couples one order with the screen callback as a no-argument function; being top-level private,
 * it is visible only in this file.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

/** Lambda that sends [OrderActions.Retreat] for the order. */
private class CurrentOrderItemActionRetreat(
    private val onEvent: (PlaceHomeScreenUiEvent) -> Unit,
    private val placeOrder: PlaceCurrentOrder,
) : () -> Unit {
    override fun invoke() {
        // Each invocation wraps the Retreat action in OnClickOrderAction and passes that event to
        // onEvent.
        OrderActions.Retreat(placeOrder).let {
            PlaceHomeScreenUiEvent.OnClickOrderAction(it).let(onEvent)
        }
    }
}
