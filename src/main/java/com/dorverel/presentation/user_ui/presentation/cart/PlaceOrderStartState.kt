/*
 * Reducer that marks an order submission as running and closes the cart confirmation.
 */
package com.dorverel.presentation.user_ui.presentation.cart

data object PlaceOrderStartState : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        return state.copy(
            isSubmitting = true,
            cartConfirmation = false
        )
    }
}
