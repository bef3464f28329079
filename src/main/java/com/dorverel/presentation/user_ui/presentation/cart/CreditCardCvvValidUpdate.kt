/*
 * Recomputes only the CVV error flag as the negation of isValid, and the value stays as it is.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal object CreditCardCvvValidUpdate : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState = state.copy(
        creditCardCVV = state.creditCardCVV.copy(
            isError = !state.creditCardCVV.isValid()
        )
    )
}
