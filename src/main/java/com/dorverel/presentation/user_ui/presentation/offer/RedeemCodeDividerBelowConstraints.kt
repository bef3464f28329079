/*
 * Constraint block that places an element a medium margin below the horizontal divider and a
 * medium margin above the parent's bottom, with medium margins on both sides.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class RedeemCodeDividerBelowConstraints(
    private val horizontalDivider: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(horizontalDivider.bottom, margin = MEDIUM_MARGIN)
            bottom.linkTo(parent.bottom, margin = MEDIUM_MARGIN)

            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
            end.linkTo(parent.end, margin = MEDIUM_MARGIN)

            // Without fillToConstraints the element would wrap its content and sit centred between
            // its start and end links.
            width = Dimension.fillToConstraints
        }
    }
}
