/*
 * Reducer that closes only the error dialog. showPlaceOrderMessage applies it two seconds after
 * ShowMessageState.
 */
package com.dorverel.presentation.user_ui.presentation.cart

data object ResetSubmitState : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        return state.copy(
            showErrorDialog = false
        )
    }
}
