/*
 * Reducer for a placed order: it clears the placing and error fields, stores the response data,
 * and derives the online-payment flag from that data.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.cart.CartOrderResponse

class CartOrderSuccessState(
    private val result: UseCaseResult<CartOrderResponse>
) : (CartState) -> CartState {
    override fun invoke(cartState: CartState): CartState {
        return cartState.copy(
            orderPlacing = false,
            error = false,
            errorMessage = null,
            orderResponse = (result as UseCaseResult.Success).data,
            onlinePayment = (result as UseCaseResult.Success).data.payment?.let {
                return@let it == 1
            } ?: false
        )
    }
}
