package com.dorverel.presentation.user_ui.presentation.cart

/**
 * Stops loading and checking, shows the failure message and flags the payment failed.
 */
object PaymentIncompleteMessageState : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState = state.copy(
        isPaymentLoading = false,
        isCheckingPaymentStatus = false,
        isMessageVisible = true,
        message = "لم تكتمل عملية الدفع حاول مرة اخري",
        isPaymentFailed = true
    )
}
