package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * White close icon shown in the delivery QR code registration bottom sheet.
 */
internal object DeliveryQrCodeForRegistrationBottomSheetLambda2 {
    @Composable
    operator fun invoke() {
        // Screen readers announce the "close" description, and the fixed white tint overrides the
        // surrounding content color.
        Icon(imageVector = Icons.Default.Close, contentDescription = "close", tint = Color.White)
    }
}
