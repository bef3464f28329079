/*
 * Reducer that hides the error dialog; every other cart state field is copied as is.
 */
package com.dorverel.presentation.user_ui.presentation.cart

data object ResetPlaceOrderState : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        return state.copy(
            showErrorDialog = false
        )
    }
}
