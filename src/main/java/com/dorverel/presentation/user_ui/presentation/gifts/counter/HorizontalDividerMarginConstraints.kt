/*
 * Constraint block like HorizontalDividerFillConstraints, but with a MEDIUM_MARGIN gap between the
 * referenced divider's bottom and this element's top.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class HorizontalDividerMarginConstraints( private val horizontalDivider: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(horizontalDivider.bottom, margin = MEDIUM_MARGIN)
            // Both top and bottom are linked and the height is left at its default. The element is
            // therefore centred vertically in the space between the divider gap and the parent's
            // bottom margin.
            bottom.linkTo(parent.bottom, margin = MEDIUM_MARGIN)
            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
            end.linkTo(parent.end, margin = MEDIUM_MARGIN)
            // The width spans the parent minus MEDIUM_MARGIN on each side.
            width = Dimension.fillToConstraints
        }
    }
}
