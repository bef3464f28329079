/*
 * Forwards each DeliverySettingsEvent unchanged to the view model's onEvent, for code that expects
 * a plain event handler.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

private class OnEventReference(
    private val viewModel: DeliverySettingsViewModel
) : (DeliverySettingsEvent) -> Unit {
    override fun invoke(event: DeliverySettingsEvent) = viewModel.onEvent(event)
}
