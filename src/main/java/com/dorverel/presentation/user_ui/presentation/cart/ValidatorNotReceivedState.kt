/*
 * Reducer for orders not being received now: it stops both loading flags and opens the error
 * dialog with the matching text.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.R

data class ValidatorNotReceivedState(private val viewModel: CartViewModel) : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        // Unlike PlaceOrderNotReceivedState, this also clears isSubmitting and leaves
        // cartConfirmation unchanged.
        return state.copy(
            isLoadingSaveCardData = false,
            isSubmitting = false,
            showMessage = true,
            errorMessage = viewModel.context.getString(R.string.place_do_not_receive_order_in_current_time),
            showErrorDialog = true
        )
    }
}
