/*
 * Calling it sends the view model's contact-service event; contactServiceWhatsAppClickable uses it
 * as its click handler.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

internal class ContactServiceWhatsAppLambda(
    private val viewModel: DeliverySettingsViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onEvent(DeliverySettingsEvent.OnClickContactServiceWhatsApp)
}
