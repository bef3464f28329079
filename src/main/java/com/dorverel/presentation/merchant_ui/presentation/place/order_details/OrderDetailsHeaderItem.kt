/*
 * Renders the order details header as a lazy list item, giving it the screen state and a wrapped
 * event callback.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.order_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class OrderDetailsHeaderItem(
    private val state: OrderDetailsState,
    private val onEvent: (event: OrderDetailsEvent) -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        // remember is keyed on onEvent, so the same wrapper is reused across recompositions and
        // rebuilt only when the callback changes.
        val eventHandler = remember(onEvent) { OrderDetailsEventHandler(onEvent) }
        OrderDetailsHeader(state = state, onEvent = eventHandler)
    }
}
