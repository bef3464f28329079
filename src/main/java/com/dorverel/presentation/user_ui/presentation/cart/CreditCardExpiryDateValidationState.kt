/*
 * Reducer that sets the expiry date field's isError to the opposite of its own isValid result and
 * leaves the value unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.cart

object CreditCardExpiryDateValidationState : (CartState) -> CartState {
    override fun invoke(oldState: CartState): CartState = oldState.copy(
        creditCardExpiryDate = oldState.creditCardExpiryDate.copy(
            isError = !oldState.creditCardExpiryDate.isValid()
        )
    )
}
