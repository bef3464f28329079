/*
 * Supplies one reusable lazy-list item that adds a 16.dp vertical gap. Its body matches
 * ComposableSingletonsDeliverySettingsScreenKt19, but the two are separate objects, so changing
 * one spacing leaves the other alone.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UnusedReceiverParameter")
internal object ComposableSingletonsDeliverySettingsScreenKt20 {
    @JvmField
    val lambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(16.dp)
        )
    }
}
