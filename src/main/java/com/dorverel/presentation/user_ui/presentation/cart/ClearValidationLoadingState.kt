/*
 * Reducer that hides the error dialog and copies every other cart state field unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.cart

data object ClearValidationLoadingState : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        return state.copy(
            showErrorDialog = false
        )
    }
}
