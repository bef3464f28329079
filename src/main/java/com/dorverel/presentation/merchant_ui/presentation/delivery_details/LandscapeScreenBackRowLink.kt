/*
 * Constrains an element to the region left of center and below backRow, with its start on the
 * parent's start edge and its bottom on the parent's bottom edge.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class LandscapeScreenBackRowLink(
    private val center: ConstrainedLayoutReference,
    private val backRow: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        start.linkTo(parent.start)
        end.linkTo(center.start)
        top.linkTo(backRow.bottom)
        bottom.linkTo(parent.bottom)
        // fillToConstraints makes both width and height follow the linked edges instead of the
        // content size, so the element covers that whole bounded area.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
