/*
 * Constrain block that aligns an element vertically with the vertical divider while anchoring it
 * to the parent's start.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

private class VerticalDividerStartConstraints(
    private val verticalDivider: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.top.linkTo(verticalDivider.top)
        constraintScope.bottom.linkTo(verticalDivider.bottom)
        // Horizontally only the start is linked, LARGE_MARGIN from the parent's start edge, so
        // this position does not depend on the divider.
        constraintScope.start.linkTo(constraintScope.parent.start, margin = LARGE_MARGIN)
    }
}
