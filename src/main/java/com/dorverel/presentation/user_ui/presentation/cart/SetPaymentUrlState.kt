package com.dorverel.presentation.user_ui.presentation.cart

class SetPaymentUrlState(private val paymentUrl: String) : (CartState) -> CartState {

    override fun invoke(state: CartState): CartState {
        // The web view is shown with each new URL. isCheckPaymentLoading is left as it was.
        return state.copy(
            paymentWebViewUrl = paymentUrl,
            showPaymentWebView = true
        )
    }
}
