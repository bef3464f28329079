/*
 * Click handler that reports a coupon-replace problem with the fixed argument "1" and
 * ReplaceStateNew.Done.
 */
package com.dorverel.presentation.user_ui.presentation.offer

class RedeemCodeReplaceProblemClick(
    private val onEvent: (OfferDetailsEvents) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OfferDetailsEvents.CouponReplaceProblem("1", ReplaceStateNew.Done))
    }
}
