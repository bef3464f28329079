/*
 * Reducer that stores the given order id and changes nothing else in the cart state.
 */
package com.dorverel.presentation.user_ui.presentation.cart

data class SetOrderIdState(private val orderId: Int) : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        return state.copy(
            orderId = orderId
        )
    }
}
