/*
 * Constraint block that places an element directly under the referenced divider and stretches it
 * between the parent's side margins, down to the parent's bottom margin.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class HorizontalDividerFillConstraints(private val horizontalDivider : ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // There is no top margin here, unlike HorizontalDividerMarginConstraints, so the
            // element starts right at the divider's bottom edge.
            top.linkTo(horizontalDivider.bottom)
            bottom.linkTo(parent.bottom, margin = MEDIUM_MARGIN)
            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
            end.linkTo(parent.end, margin = MEDIUM_MARGIN)
            // fillToConstraints makes the width span the start and end links, minus both
            // MEDIUM_MARGIN gaps.
            width = Dimension.fillToConstraints
        }
    }
}
