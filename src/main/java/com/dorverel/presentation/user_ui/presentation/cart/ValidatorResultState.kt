/*
 * Reducer that ends submission, stores the order response from the result and opens the cart
 * confirmation.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.cart.CartOrderResponse

data class ValidatorResultState(private val result: UseCaseResult<CartOrderResponse>) : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        // The result must be a Success; any other subtype makes the cast throw a
        // ClassCastException when invoke runs.
        return state.copy(
            isSubmitting = false,
            cartOrderResponse = (result as UseCaseResult.Success<CartOrderResponse>).data,
            cartConfirmation = true
        )
    }
}
