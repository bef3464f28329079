/*
 * Constrains a child to the parent's top, stretched from the parent's start to the center
 * reference's end.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ExchangeCouponBalanceStartToCenter(
    private val center: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(center.end)
            // With no bottom link, height keeps its default and only the top edge is anchored.
            top.linkTo(parent.top)
            width = Dimension.fillToConstraints
        }
    }
}
