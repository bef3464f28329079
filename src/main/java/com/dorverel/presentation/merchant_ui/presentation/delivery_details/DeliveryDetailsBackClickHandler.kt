/*
 * Turns a no-argument click callback into an OnClickBack event passed to the wrapped onEvent sink.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

private class DeliveryDetailsBackClickHandler(
    private val onEvent: (DeliveryDetailsUiEvents) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(DeliveryDetailsUiEvents.OnClickBack)
    }
}
