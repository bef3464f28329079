/*
 * Sends the view model OnClickShareQrCodeBottomSheet holding the given Deferred image without
 * awaiting it; the image may complete as null.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.Deferred

private class ShareQrCodeLambda(
    private val viewModel: DeliverySettingsViewModel,
) : (Deferred<ImageBitmap?>) -> Unit {
    override fun invoke(it: Deferred<ImageBitmap?>) = viewModel.onEvent(DeliverySettingsEvent.OnClickShareQrCodeBottomSheet(it))
}
