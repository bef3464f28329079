/*
 * Constraint block that places an element directly under the horizontal divider with no gap. The
 * element is stretched between the parent's start and end, and its bottom is anchored to the
 * parent's bottom.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class HorizontalDividerBottomFill(
    private val horizontalDivider: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(horizontalDivider.bottom)
        // Each parent link carries MEDIUM_MARGIN, so the element is inset by that margin on the
        // bottom, start and end.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = MEDIUM_MARGIN)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = MEDIUM_MARGIN)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = MEDIUM_MARGIN)
        // fillToConstraints makes the width span from start anchor to end anchor minus both
        // margins, instead of using the element's own width.
        constrainAs.width = Dimension.fillToConstraints
    }
}
