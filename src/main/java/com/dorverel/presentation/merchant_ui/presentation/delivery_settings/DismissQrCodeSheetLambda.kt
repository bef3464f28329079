/*
 * Calling it sends the view model the OnDismissDeliveryQrCodeForRegistrationBottomSheet event and
 * takes no arguments.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

private class DismissQrCodeSheetLambda(
    private val viewModel: DeliverySettingsViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onEvent(DeliverySettingsEvent.OnDismissDeliveryQrCodeForRegistrationBottomSheet)
}
