/*
 * Toggles the credit card selection, with 0 meaning none is chosen: picking the already selected
 * id clears it, so selected 5 with event 5 gives 0, while event 7 gives 7.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class SelectCreditCardItemLambda(
    val event: CartEvent.OnSelectCreditCardItem,
) : (CartState) -> CartState {
    override fun invoke(state: CartState) = state.copy(
        selectedCreditCardId = if (state.selectedCreditCardId == event.creditCardId) {
            0
        } else {
            event.creditCardId
        },
    )
}
