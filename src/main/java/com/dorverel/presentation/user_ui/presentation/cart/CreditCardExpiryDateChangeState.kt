/*
 * Reducer that copies the event's new expiry date into the state's expiry field and keeps the
 * field's other properties.
 */
package com.dorverel.presentation.user_ui.presentation.cart

class CreditCardExpiryDateChangeState(private val event: CartEvent.OnCreditCardExpiryDateChange) :
    (CartState) -> CartState {
    override fun invoke(oldState: CartState): CartState = oldState.copy(
        creditCardExpiryDate = oldState.creditCardExpiryDate.copy(value = event.date)
    )
}
