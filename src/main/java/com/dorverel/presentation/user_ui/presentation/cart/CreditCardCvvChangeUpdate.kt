/*
 * Stores the typed CVV text in the field's value without revalidating it, so the error flag keeps
 * its old state until a validation update runs.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class CreditCardCvvChangeUpdate(
    private val event: CartEvent.OnCreditCardCVVChange
) : (CartState) -> CartState {
    override fun invoke(state: CartState):CartState = state.copy(
        creditCardCVV = state.creditCardCVV.copy(
            value = event.cvv
        )
    )

}
