/*
 * Fills the whole gap between a back row above and a number pad below, across the parent's width,
 * as a constrain block for a Compose ConstraintLayout.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BackRowNumberPadConstraints(
    private val backRow: ConstrainedLayoutReference,
    private val numberPad: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(backRow.bottom)
            bottom.linkTo(numberPad.top)
            width = Dimension.fillToConstraints
            // Both dimensions follow the links, so the element grows or shrinks with the space
            // between the two references.
            height = Dimension.fillToConstraints
        }
    }
}
