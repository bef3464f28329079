package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.base.UiEffect

/**
 * Reducer function to navigate to delivery runner's details screen
 * [DeliverySettingsEffect.NavToDeliveryRunnerDetails] effect
 * @param event contains [DeliverySettingsEvent.OnClickDeliveryRunner] value that will be used to open
 * [DeliverySettingsEffect.NavToDeliveryRunnerDetails] with delivery runner's details
 */
@Suppress("FunctionNaming")
internal fun NavToDeliveryRunnerDetailsEffectProvider(
    event: DeliverySettingsEvent
): () -> UiEffect {
    return {
        // The cast runs when the lambda is invoked, not when the provider is created, so a wrong
        // event fails later.
        event as DeliverySettingsEvent.OnClickDeliveryRunner
        DeliverySettingsEffect.NavToDeliveryRunnerDetails(event.deliveryRunner.id)
    }
}
