package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import android.graphics.Bitmap

import com.dorverel.base.UiEffect

/**
 * Reducer function to share card [DeliverySettingsEffect.ShareQrCode] effect
 * @param bitmap contains qr code value that will be shared in the card
 */
internal class ShareQrCodeEffectProvider(private val bitmap: Bitmap) : () -> UiEffect {
    override fun invoke(): UiEffect {
        // Each call yields a new ShareQrCode effect holding the bitmap given at construction.
        return DeliverySettingsEffect.ShareQrCode(bitmap)
    }
}
