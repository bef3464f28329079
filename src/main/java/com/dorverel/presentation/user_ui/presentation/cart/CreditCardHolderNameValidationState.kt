/*
 * Reducer that sets the holder name field's isError to the opposite of its own isValid result and
 * leaves the value unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.cart

object CreditCardHolderNameValidationState :
    (CartState) -> CartState {
    override fun invoke(oldState: CartState): CartState = oldState.copy(
        creditCardHolderName = oldState.creditCardHolderName.copy(
            isError = !oldState.creditCardHolderName.isValid()
        )
    )
}
