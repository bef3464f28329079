/*
 * Reducer that sets checkedCoupon, which CouponDoneState later clears.
 */
package com.dorverel.presentation.user_ui.presentation.cart

object CouponCheckedState : (CartState) -> CartState {
    override fun invoke(cartState: CartState): CartState {
        return cartState.copy(checkedCoupon = true)
    }
}
