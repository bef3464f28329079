/*
 * Constrains a ConstraintLayout child to the region left of the center reference, between the back
 * row's bottom and the parent's bottom.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ExchangeCouponBalanceBelowBackRow(
    private val center: ConstrainedLayoutReference,
    private val backRow: ConstrainedLayoutReference,
): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(center.start)
            top.linkTo(backRow.bottom)
            bottom.linkTo(parent.bottom)
            // fillToConstraints stretches the child over that whole region rather than wrapping
            // its content and centering in it.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }

}
