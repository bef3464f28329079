/*
 * Holds one order and the screen callback behind a no-argument function; being top-level private,
 * it is visible only inside this file.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

/** Second lambda that sends [OrderActions.Delivered] for the order. */
private class CurrentOrderItemActionDeliveredAgain(
    private val onEvent: (PlaceHomeScreenUiEvent) -> Unit,
    private val placeOrder: PlaceCurrentOrder,
) : () -> Unit {
    override fun invoke() {
        // Each invocation puts a Delivered action for the stored order inside OnClickOrderAction
        // and passes it to onEvent.
        OrderActions.Delivered(placeOrder).let {
            PlaceHomeScreenUiEvent.OnClickOrderAction(it).let(onEvent)
        }
    }
}
