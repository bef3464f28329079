/*
 * Lays an item over circleImage2 by linking its start, end and top to that reference's matching
 * edges, as a (ConstrainScope) -> Unit block.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class CircleImage2Constraints(
    private val circleImage2: ConstrainedLayoutReference
)  : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(anchor = circleImage2.start)
            end.linkTo(anchor = circleImage2.end)
            top.linkTo(anchor = circleImage2.top)
            // With both top and bottom linked, the item centers vertically in a span shortened by
            // SMALL_MARGIN.
            bottom.linkTo(anchor = circleImage2.bottom, margin = SMALL_MARGIN)
        }
    }
}
