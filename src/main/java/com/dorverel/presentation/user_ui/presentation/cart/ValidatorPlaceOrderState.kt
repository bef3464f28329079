/*
 * Reducer that sets isSubmitting only, unlike PlaceOrderStartState, which also closes the
 * confirmation.
 */
package com.dorverel.presentation.user_ui.presentation.cart

data object ValidatorPlaceOrderState : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        return state.copy(
            isSubmitting = true
        )
    }
}
