/*
 * Reducer that ends submission, hides the profile error and opens the error dialog with the given
 * text.
 */
package com.dorverel.presentation.user_ui.presentation.cart

data class ShowMessageState(private val message: String) : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        // ResetSubmitState later closes the dialog but leaves showMessage and errorMessage as set
        // here.
        return state.copy(
            isSubmitting = false,
            showMessage = true,
            errorMessage = message,
            showErrorProfile = false,
            showErrorDialog = true
        )
    }
}
