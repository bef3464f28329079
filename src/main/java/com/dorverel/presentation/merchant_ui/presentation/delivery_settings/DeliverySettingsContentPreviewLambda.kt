package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

// No-op event handler used by the preview.
private object DeliverySettingsContentPreviewLambda : (DeliverySettingsEvent) -> Unit {
    /**
     * Ignores every event, so interacting with the preview changes no state.
     */
    override fun invoke(event: DeliverySettingsEvent) {}
}
