package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.base.UiEffect

/**
 * Reducer function to open whatsapp chat screen for Dorverel [DeliverySettingsEffect.OpenWhatsAppChatForDorverel] effect
 */
@Suppress("FunctionNaming")
internal fun OpenWhatsAppChatEffectProvider(): () -> UiEffect {
    return {
        // Each returned lambda yields the same OpenWhatsAppChatForDorverel object; it carries no
        // data.
        DeliverySettingsEffect.OpenWhatsAppChatForDorverel
    }
}
