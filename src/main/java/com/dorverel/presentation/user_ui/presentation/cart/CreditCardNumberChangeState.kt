/*
 * Reducer that copies the event's card number into the card number field's value and keeps the
 * field's other properties.
 */
package com.dorverel.presentation.user_ui.presentation.cart

class CreditCardNumberChangeState(private val event: CartEvent.OnCreditCardNumberChange) :
    (CartState) -> CartState {
    override fun invoke(oldState: CartState): CartState = oldState.copy(
        creditCardNumber = oldState.creditCardNumber.copy(value = event.number)
    )
}
