/*
 * Click callback that sends DeliverySettingsEvent.OnRetryCallPlaces to the captured onEvent on
 * each invocation.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

internal class RetryCallPlacesAltClick(
    private val onEvent: (DeliverySettingsEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(DeliverySettingsEvent.OnRetryCallPlaces)
    }
}
