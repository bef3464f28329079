/*
 * Constraint block that spans an element across the parent's full width, from the parent's top
 * down to the top of the given reference.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class LandscapeConfirmButtonConstraint(
    private val confirmButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(confirmButton.top)
            // Height is not set, so it keeps its default.
            width = Dimension.fillToConstraints
        }
    }
}
