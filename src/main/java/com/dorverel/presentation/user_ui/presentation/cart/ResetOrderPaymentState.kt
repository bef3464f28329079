package com.dorverel.presentation.user_ui.presentation.cart

/**
 * Clears both payment flags. Every other field, including paymentWebViewUrl, is kept.
 */
object ResetOrderPaymentState : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        return state.copy(
            isCheckPaymentLoading = false,
            showPaymentWebView = false
        )
    }
}
