/*
 * Constraint block that pins an element to the parent's start edge, offset by LARGE_MARGIN.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

// START vertical divider constraints
class VerticalDividerConstraints(private val verticalDivider: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // The element's top and bottom follow the given divider reference, so both share the
            // same vertical centre.
            top.linkTo(verticalDivider.top)
            bottom.linkTo(verticalDivider.bottom)
            start.linkTo(parent.start, LARGE_MARGIN)
        }
    }
}
