/*
 * Provides one reusable lazy-list item that draws a 4.dp horizontal divider in a fixed ARGB color.
 * This puts a thick separating band wherever the list places this item.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("UnusedReceiverParameter")
internal object ComposableSingletonsDeliverySettingsScreenKt18 {
    @JvmField
    val lambda: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            color = Color(0xfff9f9fb),
            thickness = 4.dp
        )
    }
}
