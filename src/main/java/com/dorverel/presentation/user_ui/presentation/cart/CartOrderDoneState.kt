/*
 * Reducer that hides the error dialog and leaves every other cart field unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.cart

object CartOrderDoneState : (CartState) -> CartState {
    override fun invoke(cartState: CartState): CartState {
        return cartState.copy(
            showErrorDialog = false
        )
    }
}
