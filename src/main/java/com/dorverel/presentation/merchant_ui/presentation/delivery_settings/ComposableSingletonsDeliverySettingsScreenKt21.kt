/*
 * Holds one reusable lazy-list item that shows the shared Loading composable with its
 * circular-indicator flag on and Color.Transparent as its color.
 * ComposableSingletonsDeliverySettingsScreenKt22 holds an identical but separate instance.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.dorverel.presentation.compose.ui.shared.Loading

@Suppress("UnusedReceiverParameter")
internal object ComposableSingletonsDeliverySettingsScreenKt21 {
    @JvmField
    val lambda: @Composable LazyItemScope.() -> Unit = {
        Loading(
            isCircularIndicator = true,
            color = Color.Transparent
        )
    }
}
