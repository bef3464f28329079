/*
 * Emits, in this order, a 32 dp spacer, PaymentTopSection at full width with 16 dp side padding,
 * and a 16 dp spacer, as one cart list item; state and onEvent pass straight to PaymentTopSection.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Cart list item showing the payment top section between two spacers.
 */
internal class PaymentTopSectionItem(
    private val state: CartState,
    private val onEvent: (CartEvent) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Nothing from the item scope is used inside this block.
        with(scope) {
            Spacer(modifier = Modifier.height(32.dp))
            PaymentTopSection(
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                onEvent = onEvent
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
