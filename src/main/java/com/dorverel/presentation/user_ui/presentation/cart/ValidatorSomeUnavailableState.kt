/*
 * Reducer for some products being unavailable: it stops both loading flags and submission, then
 * opens the error dialog with that text.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.R

data class ValidatorSomeUnavailableState(private val viewModel: CartViewModel) : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        return state.copy(
            isLoadingSaveCardData = false,
            isSubmitting = false,
            showMessage = true,
            errorMessage = viewModel.context.getString(R.string.some_products_not_available),
            showErrorDialog = true
        )
    }
}
