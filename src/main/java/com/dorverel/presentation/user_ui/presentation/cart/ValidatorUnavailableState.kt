/*
 * Reducer that sets the same flags as the other validator error reducers, but the dialog text says
 * the place is not available now.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.R

data class ValidatorUnavailableState(private val viewModel: CartViewModel) : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        return state.copy(
            isLoadingSaveCardData = false,
            isSubmitting = false,
            showMessage = true,
            errorMessage = viewModel.context.getString(R.string.the_place_is_not_available_now),
            showErrorDialog = true
        )
    }
}
