/*
 * Reducer for a valid coupon: it stops the progress bar, clears any error, sets matchFound, and
 * stores the response data as couponData.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.cart.coupon.CouponCheckResponse

class CouponCorrectState(
    private val response: CouponCheckResponse,
) : (CartState) -> CartState {
    override fun invoke(cartState: CartState): CartState {
        return cartState.copy(
            couponState = cartState.couponState.copy(
                showProgressBar = false,
                error = false,
                errorMsg = null,
                matchFound = true
            ),
            couponData = response.data,
        )
    }
}
