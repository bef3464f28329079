/*
 * Retry callback: each invocation sends DeliverySettingsEvent.OnRetryCallPlaces to the captured
 * onEvent handler.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

internal class RetryCallPlacesClick(
    private val onEvent: (DeliverySettingsEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(DeliverySettingsEvent.OnRetryCallPlaces)
    }
}
