package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.runtime.Composable

/**
 * Empty composable content used by the delivery QR code registration bottom sheet.
 */
internal object DeliveryQrCodeForRegistrationBottomSheetLambda1 {
    /**
     * Emits no UI at all, so any slot given this content stays blank.
     */
    @Composable
    operator fun invoke() {}
}
