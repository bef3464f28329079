/*
 * Wraps a share link in a DeliverySettingsEffect.ShareLink one-off UI effect.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.base.UiEffect

class ShareLinkEffectProvider(private val link: String) : () -> UiEffect {
    override fun invoke(): UiEffect {
        return DeliverySettingsEffect.ShareLink(link)
    }
}
