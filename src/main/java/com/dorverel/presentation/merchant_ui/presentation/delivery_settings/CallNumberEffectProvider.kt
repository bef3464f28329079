package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.base.UiEffect

/**
 * Reducer function to call the delivery runner's phone number with [DeliverySettingsEffect.CallNumber] effect
 */
@Suppress("FunctionNaming")
internal fun CallNumberEffectProvider(
    event: DeliverySettingsEvent
): () -> UiEffect {
    return {
        // The cast is deferred to invocation; only the runner's phone field is passed on.
        event as DeliverySettingsEvent.OnClickCallDeliveryRunner
        DeliverySettingsEffect.CallNumber(event.deliveryRunner.phone)
    }
}
