/*
 * Reducer that sets showErrorDialog to false and keeps all other cart state values.
 */
package com.dorverel.presentation.user_ui.presentation.cart

data object ResetValidationState : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        return state.copy(
            showErrorDialog = false
        )
    }
}
