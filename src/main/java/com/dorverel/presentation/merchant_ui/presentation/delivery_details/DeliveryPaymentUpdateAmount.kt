/*
 * Adapts an event callback into a string handler that wraps each amount, unchanged, in
 * UpdatePaymentAmount before sending it.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

private class DeliveryPaymentUpdateAmount(
    private val onEvent: (DeliveryDetailsUiEvents) -> Unit
) : (String) -> Unit {
    override fun invoke(amount: String) {
        onEvent(DeliveryDetailsUiEvents.UpdatePaymentAmount(amount))
    }
}
