/*
 * Calling it passes OnSelectTab with DeliverySettingsView.DeliveryRunners to the supplied onEvent
 * handler, not directly to a view model.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

private class SelectDeliveryRunnersTabLambda(
    private val onEvent: (DeliverySettingsEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(DeliverySettingsEvent.OnSelectTab(DeliverySettingsView.DeliveryRunners))
}
