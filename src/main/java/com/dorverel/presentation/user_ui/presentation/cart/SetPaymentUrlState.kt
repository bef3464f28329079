package com.dorverel.presentation.user_ui.presentation.cart

class SetPaymentUrlState(private val paymentUrl: String) : (CartState) -> CartState {

    override fun invoke(state: CartState): CartState {
        // The reload flag goes true with each new URL. isPaymentLoading is left as it was.
        return state.copy(
            paymentUrl = paymentUrl,
            isOrderPaymentReload = true
        )
    }
}
