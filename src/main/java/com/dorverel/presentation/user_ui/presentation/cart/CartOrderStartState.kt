package com.dorverel.presentation.user_ui.presentation.cart

object CartOrderStartState : (CartState) -> CartState {
    override fun invoke(cartState: CartState): CartState {
        // Clears the previous attempt's error while the new order is placed.
        return cartState.copy(orderPlacing = true, error = false, errorMessage = null)
    }
}
