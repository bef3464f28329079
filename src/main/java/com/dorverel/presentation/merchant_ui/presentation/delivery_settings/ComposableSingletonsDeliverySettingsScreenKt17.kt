/*
 * Stores one reusable lazy-list item body that emits a Spacer with no size modifier, so it takes
 * only the size that its incoming minimum constraints force on it.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("UnusedReceiverParameter")
internal object ComposableSingletonsDeliverySettingsScreenKt17 {
    @JvmField
    val lambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
        )
    }
}
