/*
 * Provides one reusable column-scoped composable that draws a left-pointing back arrow tinted with
 * the theme's Primary color and labeled "back" for accessibility services.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.theme.Primary

@Suppress("UnusedReceiverParameter")
internal object ComposableSingletonsDeliverySettingsScreenKt3 {
    /**
     * The auto-mirrored vector flips horizontally in right-to-left layouts. The 8.dp padding adds
     * that much space on each side of the icon.
     */
    @JvmField
    val lambda: @Composable ColumnScope.() -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Default.KeyboardArrowLeft,
            contentDescription = "back",
            modifier = Modifier
                .padding(8.dp),
            tint = Primary
        )
    }
}
