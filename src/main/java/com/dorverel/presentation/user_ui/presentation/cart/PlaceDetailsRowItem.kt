/*
 * Wraps PlaceDetailsRow as one cart list item, full width with 16 dp horizontal padding, passing
 * the cart state and event callback through unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Cart list item showing the place details row.
 */
internal class PlaceDetailsRowItem(
    private val state: CartState,
    private val onEvent: (CartEvent) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // No member of the item scope is used; width and padding come only from the modifier built
        // below.
        with(scope) {
            PlaceDetailsRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                state = state,
                onEvent = onEvent
            )
        }
    }
}
