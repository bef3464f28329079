/*
 * Reducer that clears checkedCoupon, ending the flag set by CouponCheckedState.
 */
package com.dorverel.presentation.user_ui.presentation.cart

object CouponDoneState : (CartState) -> CartState {
    override fun invoke(cartState: CartState): CartState {
        return cartState.copy(checkedCoupon = false)
    }
}
