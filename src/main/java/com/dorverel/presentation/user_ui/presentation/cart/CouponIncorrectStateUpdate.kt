/*
 * Marks the entered coupon as rejected: stops coupon loading, unapplies the coupon, and takes the
 * message from a string resource through the view model's context.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.R

class CouponIncorrectStateUpdate(private val viewModel: CartViewModel) : (CartState) -> CartState {
    override fun invoke(state: CartState) = state.copy(
        couponState = state.couponState.copy(
            loading = false,
            isCouponIncorrect = true,
            couponMessage = viewModel.context.getString(R.string.coupon_is_incorrect),
            isCouponApplied = false
        )
    )
}
