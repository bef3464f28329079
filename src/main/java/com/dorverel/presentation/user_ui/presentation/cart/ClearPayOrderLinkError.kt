/*
 * Hides the order-link error message by clearing showErrorMessage; every other CartState field,
 * including the error text, is kept as it was.
 */
package com.dorverel.presentation.user_ui.presentation.cart

object ClearPayOrderLinkError : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        return state.copy(
            showErrorMessage = false
        )
    }
}
