/*
 * Clears the three payment-status flags together, so the next payment check starts with all of
 * them false.
 */
package com.dorverel.presentation.user_ui.presentation.cart

object ResetPaymentCheckState : (CartState) -> CartState {
    override fun invoke(state: CartState) = state.copy(
        isCheckingPaymentStatus = false,
        isOrderStatusChecking = false,
        isPaymentFinished = false
    )
}
