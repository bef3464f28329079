/*
 * Callback that emits a CouponReplaceProblem event in the ReplaceStateNew.Issue state through
 * onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.offer

// START report coupon replace issue
class ReportCouponReplaceIssue(private val onEvent: (OfferDetailsEvents) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onEvent(OfferDetailsEvents.CouponReplaceProblem("2", ReplaceStateNew.Issue))
    }
}
