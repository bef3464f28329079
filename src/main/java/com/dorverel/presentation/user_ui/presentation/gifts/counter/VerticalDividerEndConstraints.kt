/*
 * Constrain block that places an element LARGE_MARGIN after the vertical divider's end and centres
 * it vertically against the divider.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

private class VerticalDividerEndConstraints(
    private val verticalDivider: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        // Top and bottom share the divider's edges, so the element lines up with the divider
        // vertically.
        constraintScope.top.linkTo(verticalDivider.top)
        constraintScope.bottom.linkTo(verticalDivider.bottom)
        constraintScope.start.linkTo(verticalDivider.end, margin = LARGE_MARGIN)
    }
}
