package com.dorverel.presentation.user_ui.presentation.cart

/**
 * Clears isCheckPaymentLoading and showPaymentWebView, giving the same result as
 * ResetOrderPaymentState; showPaymentFailedRetry applies it.
 */
object ResetOrderPaymentStateAfterRetry : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        return state.copy(
            isCheckPaymentLoading = false,
            showPaymentWebView = false
        )
    }
}
