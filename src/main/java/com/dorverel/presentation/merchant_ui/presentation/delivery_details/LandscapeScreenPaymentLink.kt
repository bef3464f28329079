/*
 * Constrains an element to the full height of the parent and to the horizontal span from center's
 * end edge to the parent's end edge.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class LandscapeScreenPaymentLink(
    private val center: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        top.linkTo(parent.top)
        start.linkTo(center.end)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
        // Both dimensions fill their constraints, so the element takes all of the space to the
        // right of center rather than its content size.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
