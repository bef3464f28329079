/*
 * Holds one reusable lazy-list item that shows the shared Empty composable stretched to the list's
 * full width.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.shared.Empty

@Suppress("UnusedReceiverParameter")
internal object ComposableSingletonsDeliverySettingsScreenKt23 {
    /**
     * Because fillMaxWidth comes before padding, the 16.dp inset is taken from inside that full
     * width on every side. The second argument, true, is passed by position, so it must stay
     * second.
     */
    @JvmField
    val lambda: @Composable LazyItemScope.() -> Unit = {
        Empty(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            true
        )
    }
}
