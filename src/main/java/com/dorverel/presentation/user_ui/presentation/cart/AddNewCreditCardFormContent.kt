/*
 * Serves as the body of an animated visibility block, as AddCardVisibilityItem uses it, and
 * renders AddNewCreditCardForm at full width with 16 dp side padding.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Content of the animated new credit card form
internal class AddNewCreditCardFormContent(
    private val state: CartState,
    private val onEvent: (CartEvent) -> Unit
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The animation scope goes unused; state and onEvent pass straight through, so form events
        // reach the cart's handler.
        AddNewCreditCardForm(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onEvent = onEvent
        )
    }
}
