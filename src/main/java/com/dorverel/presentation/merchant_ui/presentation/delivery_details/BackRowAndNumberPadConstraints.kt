/*
 * Places an element in a ConstraintLayout so it spans the parent's full width and fills the
 * vertical gap between the bottom of the backRow reference and the top of the numberPad reference.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BackRowAndNumberPadConstraints(
    private val backRow: ConstrainedLayoutReference,
    private val numberPad: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(backRow.bottom)
            bottom.linkTo(numberPad.top)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
