/*
 * Reducer that turns on card-saving loading, which SaveCreditCardDataState and the error reducers
 * turn off again.
 */
package com.dorverel.presentation.user_ui.presentation.cart

data object SetCreditCardSavingState : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        return state.copy(
            isLoadingSaveCardData = true
        )
    }
}
