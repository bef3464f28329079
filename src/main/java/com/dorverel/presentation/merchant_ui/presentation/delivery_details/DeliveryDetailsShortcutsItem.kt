/*
 * Lazy-list item that shows the delivery shortcuts and routes their events to onEvent through a
 * wrapper that is remembered until onEvent changes.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
private fun LazyItemScope.DeliveryDetailsShortcutsItem(
    onEvent: (DeliveryDetailsUiEvents) -> Unit
) {
    val handler = remember(onEvent) { DeliveryDetailsShortcutsEventHandler(onEvent) }
    DeliveryDetailsShortcuts(onEvent = handler)
}
