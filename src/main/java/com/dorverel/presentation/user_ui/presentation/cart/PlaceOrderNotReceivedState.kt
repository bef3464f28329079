/*
 * Reducer that ends card-saving loading, closes the cart confirmation and opens the error dialog
 * with the text for orders not being received at this time.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.R

data class PlaceOrderNotReceivedState(private val viewModel: CartViewModel) : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        // The message is read from the view model's context each time invoke runs, not when the
        // reducer is created.
        return state.copy(
            isLoadingSaveCardData = false,
            showMessage = true,
            errorMessage = viewModel.context.getString(R.string.place_do_not_receive_order_in_current_time),
            cartConfirmation = false,
            showErrorDialog = true
        )
    }
}
