package com.dorverel.presentation.user_ui.presentation.cart

/**
 * Stops place-order loading, hides the payment web view and shows a fixed error text.
 * ClearPayOrderLinkError later hides the message but leaves this text set.
 */
object ShowPayOrderLinkError : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        return state.copy(
            isPlaceOrderLoading = false,
            showErrorMessage = true,
            error = "Something went wrong please try again later",
            showPaymentWebView = false
        )
    }
}
