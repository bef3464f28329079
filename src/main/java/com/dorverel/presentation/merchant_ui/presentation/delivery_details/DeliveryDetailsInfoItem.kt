/*
 * Lazy-list item that shows delivery info from the state and passes its events through a
 * remembered wrapper around onEvent.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
private fun LazyItemScope.DeliveryDetailsInfoItem(
    state: DeliveryDetailsUiState,
    onEvent: (DeliveryDetailsUiEvents) -> Unit
) {
    // Rebuilt only when onEvent changes.
    val handler = remember(onEvent) { DeliveryDetailsInfoEventHandler(onEvent) }
    DeliveryInfo(state = state, onEvent = handler)
}
