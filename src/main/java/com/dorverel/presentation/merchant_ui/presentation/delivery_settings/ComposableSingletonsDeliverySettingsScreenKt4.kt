/*
 * Holds one receiver-free composable that shows the fixed text "10.00" at 14.sp in a fixed ARGB
 * color. It can be used in any slot that takes a plain composable lambda.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

@Suppress("UnusedReceiverParameter")
internal object ComposableSingletonsDeliverySettingsScreenKt4 {
    /**
     * The FontFamily is built from the single resource R.font.bahij_plain, so every weight or
     * style the text asks for is drawn from that one font file.
     */
    @JvmField
    val lambda: @Composable () -> Unit = {
        UiText(
            text = "10.00",
            color = Color(0xFFd3d3d4),
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(R.font.bahij_plain)
            )
        )
    }
}
