/*
 * Calling it passes OnSelectTab with DeliverySettingsView.Delivery to the supplied onEvent
 * handler.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

private class SelectDeliveryTabLambda(
    private val onEvent: (DeliverySettingsEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(DeliverySettingsEvent.OnSelectTab(DeliverySettingsView.Delivery))
}
