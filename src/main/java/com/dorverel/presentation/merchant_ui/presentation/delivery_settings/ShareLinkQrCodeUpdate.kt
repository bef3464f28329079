/*
 * Generates a QR code for the link, stores its bytes and opens the print bottom sheet.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

class ShareLinkQrCodeUpdate(private val viewModel: DeliverySettingsViewModel, private val link: String) : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        // Generation runs inside the reducer on every invoke; a null code still opens the sheet,
        // but with currentQrCode set to null.
        val qrCode = viewModel.generateQRCode(link)
        return state.copy(showPrintQrCodeForLinkBottomSheet = true, currentQrCode = qrCode?.toByteArray())
    }
}
