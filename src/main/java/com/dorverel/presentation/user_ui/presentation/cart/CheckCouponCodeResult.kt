/*
 * Applies a coupon check response: an inactive coupon sets the error state; otherwise the coupon
 * is stored, the totals are recomputed, and the checked flag is set.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.cart.coupon.CouponCheckResponse
import kotlinx.coroutines.delay

suspend fun CartViewModel.checkCouponCodeResult(response: CouponCheckResponse) {

    // Only isActive 0 counts as inactive; any other value takes the success path.
    if (response.data.isActive == 0) {
        setState(CouponIncorrectState(this))
    } else {
        setState(CouponCorrectState(response))
        // Runs after CouponCorrectState has put response.data into couponData.
        calculateCartTotalAfterCoupon()
        setState(CouponCheckingState)
        // the applied-coupon flag is shown for two seconds, then cleared
        setState(CouponCheckedState)
        delay(2000)
        setState(CouponDoneState)
    }
}
