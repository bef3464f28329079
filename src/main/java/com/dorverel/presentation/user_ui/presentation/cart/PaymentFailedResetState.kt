package com.dorverel.presentation.user_ui.presentation.cart

/**
 * Clears only isPaymentFailed and leaves the message visible.
 */
object PaymentFailedResetState : (CartState) -> CartState {
    override fun invoke(state: CartState) = state.copy(
        isPaymentFailed = false
    )
}
