/*
 * Constraint block that places an element to the right of the given reference, reaching to the
 * parent's end and covering the parent's full height.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class LandscapeCenterConstraint(
    private val center: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(center.end)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // fillToConstraints stretches both dimensions to the linked anchors rather than to the
            // content size.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
