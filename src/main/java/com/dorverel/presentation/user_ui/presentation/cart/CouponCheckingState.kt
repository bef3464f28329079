/*
 * Reducer that sets checkingCoupon to false and leaves other fields untouched.
 */
package com.dorverel.presentation.user_ui.presentation.cart

object CouponCheckingState : (CartState) -> CartState {
    override fun invoke(cartState: CartState): CartState {
        return cartState.copy(checkingCoupon = false)
    }
}
