/*
 * Pins a composable to the parent's left and right edges and stretches it over the vertical gap
 * between the bottom of backRow and the top of numberPad. It is a ConstrainScope block, so it can
 * be handed to ConstraintLayout as a constraint lambda.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * قيود تملأ المساحة بين صف الرجوع ولوحة الأرقام.
 * الكود الأصلي في مسار:
 * presentation/merchant_ui/presentation/place/exchange_coupon_balance/ExchangeCouponBalanceScreen.kt
 */
private class BackRowToNumberPadConstraints(
    private val backRow: ConstrainedLayoutReference,
    private val numberPad: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // backRow and numberPad must be references from the same ConstraintLayout as the
            // element being constrained.
            top.linkTo(backRow.bottom)
            bottom.linkTo(numberPad.top)
            // fillToConstraints sizes the element to the gap between its anchors in both
            // directions. With the default wrap size it would only be centred in that gap.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
