package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.base.UiEffect

/**
 * Reducer function to share card [DeliverySettingsEffect.ShareLink] effect
 * @param shareLink contains link that will be shared in the card
 */
internal class ShareLinkEffectProvider(private val shareLink: String) : () -> UiEffect {
    override fun invoke(): UiEffect {
        // Each call builds a new ShareLink effect carrying the same shareLink string.
        return DeliverySettingsEffect.ShareLink(shareLink)
    }
}
