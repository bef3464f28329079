/*
 * Reducer that hides the error dialog and leaves every other field of the state untouched.
 */
package com.dorverel.presentation.user_ui.presentation.cart

data object ResetValidationFinalState : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        return state.copy(
            showErrorDialog = false
        )
    }
}
