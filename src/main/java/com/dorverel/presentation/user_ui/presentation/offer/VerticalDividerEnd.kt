/*
 * Constraint block that lines an element up with the vertical divider. Linking top and bottom to
 * the divider's edges centers it vertically on the divider.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

private class VerticalDividerEnd(
    private val verticalDivider: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(verticalDivider.top)
        constrainAs.bottom.linkTo(verticalDivider.bottom)
        // The start edge follows the divider's end edge, so the element begins LARGE_MARGIN after
        // the divider.
        constrainAs.start.linkTo(verticalDivider.end, margin = LARGE_MARGIN)
    }
}
