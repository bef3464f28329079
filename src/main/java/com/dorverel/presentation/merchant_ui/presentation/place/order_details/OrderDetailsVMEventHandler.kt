/*
 * Adapts the view model to a plain event callback by sending each event to its onEvent.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.order_details

internal class OrderDetailsVMEventHandler(
    private val orderDetailsVM: OrderDetailsVM
) : (OrderDetailsEvent) -> Unit {
    override fun invoke(event: OrderDetailsEvent) {
        orderDetailsVM.onEvent(event)
    }
}
