/*
 * Reducer for a failed order: it clears the placing flag, marks the error, and opens the dialog
 * with the result's message.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.cart.CartOrderResponse

class CartOrderErrorState(
    private val result: UseCaseResult<CartOrderResponse>
) : (CartState) -> CartState {
    override fun invoke(cartState: CartState): CartState {
        return cartState.copy(
            orderPlacing = false,
            error = true,
            errorMessage = (result as UseCaseResult.Error).message,
            showErrorDialog = true
        )
    }
}
