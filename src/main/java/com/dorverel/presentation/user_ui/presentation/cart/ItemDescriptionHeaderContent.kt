/*
 * Holds the cart state and the event callback so that ItemDescriptionHeader can be drawn from any
 * LazyItemScope, such as a lazy list item.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class ItemDescriptionHeaderContent(
    private val state: CartState,
    private val onEvent: (CartEvent) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        ItemDescriptionHeader(
            state = state,
            onEvent = onEvent
        )
    }
}
