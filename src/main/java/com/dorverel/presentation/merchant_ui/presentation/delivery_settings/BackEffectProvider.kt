package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.base.UiEffect

/**
 * Reducer function to go to previous page [DeliverySettingsEffect.Back] effect
 */
internal object BackEffectProvider : () -> UiEffect {
    override fun invoke(): UiEffect {
        // Returns the same Back object on every call; it carries no data.
        return DeliverySettingsEffect.Back
    }
}
