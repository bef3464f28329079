/*
 * Validates the holder name, number, expiry date and CVV together, setting each field's isError to
 * the inverse of its own isValid. Unlike the CVV-only update, it rewrites every flag, so fields
 * that pass have their errors cleared.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal object CreditCardDataValidUpdate : (CartState) -> CartState {
    override fun invoke(state: CartState):CartState = state.copy(
        creditCardHolderName = state.creditCardHolderName.copy(
            isError = !state.creditCardHolderName.isValid(),
        ),
        creditCardNumber = state.creditCardNumber.copy(
            isError = !state.creditCardNumber.isValid(),
        ),
        creditCardExpiryDate = state.creditCardExpiryDate.copy(
            isError = !state.creditCardExpiryDate.isValid(),
        ),
        creditCardCVV = state.creditCardCVV.copy(
            isError = !state.creditCardCVV.isValid(),
        ),
    )
}
