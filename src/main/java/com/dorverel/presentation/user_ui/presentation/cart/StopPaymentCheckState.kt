/*
 * Turns off the payment-check loading flag that StartPaymentCheckState turns on.
 */
package com.dorverel.presentation.user_ui.presentation.cart

object StopPaymentCheckState : (CartState) -> CartState {
    override fun invoke(state: CartState) = state.copy(isCheckPaymentLoading = false)
}
