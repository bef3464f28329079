package com.dorverel.presentation.user_ui.presentation.cart

/**
 * Clears only showErrorMessage, which hides the message.
 */
object PaymentFailedResetState : (CartState) -> CartState {
    override fun invoke(state: CartState) = state.copy(
        showErrorMessage = false
    )
}
