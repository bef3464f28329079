/*
 * Stores the given coupon code in the cart state as is, with no checks.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class UpdateCouponCodeReducer(
    private val code: String,
) : (CartState) -> CartState {
    override fun invoke(cartState: CartState): CartState {
        return cartState.copy(couponCode = code)
    }
}
