/*
 * Wraps an event callback in a class that is itself the function type, forwarding each event
 * unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.order_details

internal class OrderDetailsEventHandler(
    private val onEvent: (event: OrderDetailsEvent) -> Unit,
): (OrderDetailsEvent) -> Unit {
    override fun invoke(event: OrderDetailsEvent) = onEvent(event)
}
