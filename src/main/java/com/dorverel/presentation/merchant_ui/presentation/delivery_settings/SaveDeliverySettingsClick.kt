/*
 * Save click callback: each invocation sends DeliverySettingsEvent.OnClickSaveDeliverySettings to
 * the captured onEvent handler.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

internal class SaveDeliverySettingsClick(
    private val onEvent: (DeliverySettingsEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(DeliverySettingsEvent.OnClickSaveDeliverySettings)
    }
}
