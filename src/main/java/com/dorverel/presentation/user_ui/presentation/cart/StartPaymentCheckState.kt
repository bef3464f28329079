/*
 * Turns on the payment-check loading flag and leaves every other field as it is.
 */
package com.dorverel.presentation.user_ui.presentation.cart

object StartPaymentCheckState : (CartState) -> CartState {
    override fun invoke(state: CartState) = state.copy(isCheckPaymentLoading = true)
}
