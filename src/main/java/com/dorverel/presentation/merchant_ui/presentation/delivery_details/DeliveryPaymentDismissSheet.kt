/*
 * Wraps an event callback as a no-argument action that sends DismissPaymentSheet on every
 * invocation.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

private class DeliveryPaymentDismissSheet(
    private val onEvent: (DeliveryDetailsUiEvents) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(DeliveryDetailsUiEvents.DismissPaymentSheet)
    }
}
