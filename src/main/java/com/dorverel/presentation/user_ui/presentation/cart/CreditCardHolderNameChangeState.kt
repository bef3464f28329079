/*
 * Reducer that stores the event's holder name as the holder name field's value and keeps the
 * field's error flag and the rest of the state.
 */
package com.dorverel.presentation.user_ui.presentation.cart

class CreditCardHolderNameChangeState(
    private val event: CartEvent.OnCreditCardHolderNameChange
) :
    (CartState) -> CartState {
    override fun invoke(oldState: CartState): CartState = oldState.copy(
        creditCardHolderName = oldState.creditCardHolderName.copy(value = event.holderName)
    )
}
