package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.base.UiEffect

/**
 * Reducer function to navigate add delivery runner [DeliverySettingsEffect.NavToAddDeliveryRunner] effect
 */
@Suppress("FunctionNaming")
internal fun NavToAddDeliveryRunnerEffectProvider(): () -> UiEffect {
    // Returns a fresh lambda per call; each yields the same NavToAddDeliveryRunner object.
    return {
        DeliverySettingsEffect.NavToAddDeliveryRunner
    }
}
