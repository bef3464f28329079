package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shows the new credit card form only when paying online and the form is requested
internal class AddCardVisibilityItem(
    private val state: CartState,
    private val onEvent: (CartEvent) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val item = AddNewCreditCardFormContent(state, onEvent)
        with(scope) {
            // Paying on delivery hides the form even when it has been requested.
            val animTarget = !state.paymentOnDelivery && state.showAddNewCreditCardForm
            // Hiding runs an exit animation instead of removing the form at once.
            AnimatedVisibility(visible = animTarget) {
                item()
            }
        }
    }
}
