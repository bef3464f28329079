/*
 * Cart state for a payment that did not complete: stops check loading, closes the payment web view
 * and shows a fixed error.
 */
package com.dorverel.presentation.user_ui.presentation.cart

object PaymentIncompleteMessageState : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState = state.copy(
        isCheckPaymentLoading = false,
        showErrorMessage = true,
        error = "لم تكتمل عملية الدفع حاول مرة اخري",
        showPaymentWebView = false
    )
}
