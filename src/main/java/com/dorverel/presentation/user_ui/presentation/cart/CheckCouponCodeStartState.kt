/*
 * Reducer for the start of a coupon check: it shows the progress bar and resets the error, the
 * message and the match flag, so stale results are cleared.
 */
package com.dorverel.presentation.user_ui.presentation.cart

object CheckCouponCodeStartState : (CartState) -> CartState {
    override fun invoke(cartState: CartState): CartState {
        return cartState.copy(
            couponState = cartState.couponState.copy(
                showProgressBar = true,
                error = false,
                errorMsg = null,
                matchFound = false
            )
        )
    }
}
