/*
 * Fills the space from the bottom of a numbers pad down to the parent's bottom edge, at full
 * parent width, as a ConstraintLayout constrain block.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class BelowNumbersPadConstraints(
    private val numbersPad: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(numbersPad.bottom)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            // Height follows the links, so the element takes whatever space remains below the pad.
            height = Dimension.fillToConstraints
        }
    }
}
