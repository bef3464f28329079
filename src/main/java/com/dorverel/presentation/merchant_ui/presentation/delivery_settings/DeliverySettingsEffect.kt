/*
 * Lists the one-off events the delivery settings screen can emit: going back or to runner screens,
 * dialing a number, opening a WhatsApp chat, and sharing a QR bitmap or link.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import android.graphics.Bitmap
import com.dorverel.base.UiEffect

sealed class DeliverySettingsEffect : UiEffect() {
    data object Back : DeliverySettingsEffect()

    data class CallNumber(val number: String) : DeliverySettingsEffect()

    data object NavToAddDeliveryRunner : DeliverySettingsEffect()

    /**
     * Carries the id of the runner whose details screen should open.
     */
    data class NavToDeliveryRunnerDetails(val id: Int) : DeliverySettingsEffect()

    data object OpenWhatsAppChatForDorverel : DeliverySettingsEffect()

    data class ShareQrCode(val qrCode: Bitmap) : DeliverySettingsEffect()

    data class ShareLink(val link: String) : DeliverySettingsEffect()
}
