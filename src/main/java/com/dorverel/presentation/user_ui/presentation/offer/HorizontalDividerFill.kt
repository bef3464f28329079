/*
 * Constraint block that places an element MEDIUM_MARGIN below the horizontal divider. It is
 * stretched across the parent, inset by MEDIUM_MARGIN on each side and at the bottom.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class HorizontalDividerFill(
    private val horizontalDivider: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // This top margin is the only difference from HorizontalDividerBottomFill, which links to
        // the divider with no gap.
        constrainAs.top.linkTo(horizontalDivider.bottom, margin = MEDIUM_MARGIN)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = MEDIUM_MARGIN)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = MEDIUM_MARGIN)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = MEDIUM_MARGIN)
        // Without fillToConstraints the element would keep its own width and sit centered between
        // the two anchors.
        constrainAs.width = Dimension.fillToConstraints
    }
}
