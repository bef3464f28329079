/*
 * Constrains an element to the parent's top edge and stretches it horizontally from the parent's
 * start edge to center's end edge.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class LandscapeScreenCenterLink(
    private val center: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        start.linkTo(parent.start)
        end.linkTo(center.end)
        top.linkTo(parent.top)
        // Only the width fills its constraints, and there is no bottom link, so the height stays
        // sized to the content.
        width = Dimension.fillToConstraints
    }
}
