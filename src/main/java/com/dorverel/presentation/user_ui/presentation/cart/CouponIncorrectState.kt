/*
 * Reducer for a rejected coupon: it stops the progress bar, flags the error, and sets an error
 * message from the view model's resources.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.R

class CouponIncorrectState(
    private val viewModel: CartViewModel,
) : (CartState) -> CartState {
    override fun invoke(cartState: CartState): CartState {
        return cartState.copy(
            couponState = cartState.couponState.copy(
                showProgressBar = false,
                error = true,
                errorMsg = viewModel.context.getString(R.string.coupon_is_incorrect),
                matchFound = false
            )
        )
    }
}
