package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.ui.graphics.asAndroidBitmap

import com.dorverel.util.toLogE

/**
 * Suspend function to share generate qr code bitmap that will be shared to the customer
 * @param event contains [DeliverySettingsEvent.OnClickShareQrCodeBottomSheet] value that will be
 * shared to customer in form of image
 * @param viewModel instance of [DeliverySettingsViewModel] on which the share effect will be set
 */
@Suppress("TooGenericExceptionCaught")
internal suspend fun shareQrCodeBottomSheet(
    event: DeliverySettingsEvent,
    viewModel: DeliverySettingsViewModel
) {
    // Any failure, including a wrong event type, is logged and no share effect is emitted.
    try {
        event as DeliverySettingsEvent.OnClickShareQrCodeBottomSheet
        // Suspends until the QR image is ready; a failed Deferred throws here.
        val deferredBitmap = event.qrImage.await()
        val bitmap = deferredBitmap.asAndroidBitmap()
        viewModel.setEffect(
            ShareQrCodeEffectProvider(bitmap)
        )
    } catch (e: Exception) {
        "OnClickShareQrCodeBottomSheet - $e".toLogE()
    }
}
