/*
 * Reducer that sets the card number field's isError to the opposite of its own isValid result.
 */
package com.dorverel.presentation.user_ui.presentation.cart

object CreditCardNumberValidationState :
    (CartState) -> CartState {
    override fun invoke(oldState: CartState): CartState = oldState.copy(
        creditCardNumber = oldState.creditCardNumber.copy(
            isError = !oldState.creditCardNumber.isValid()
        )
    )
}
