/*
 * Constraint block that matches an element's vertical position to the vertical divider by linking
 * top to top and bottom to bottom.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

private class VerticalDividerStart(
    private val verticalDivider: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(verticalDivider.top)
        constrainAs.bottom.linkTo(verticalDivider.bottom)
        // The horizontal position comes from the parent's start plus LARGE_MARGIN, not from the
        // divider. Nothing here constrains the element's end.
        constrainAs.start.linkTo(constrainAs.parent.start, margin = LARGE_MARGIN)
    }
}
