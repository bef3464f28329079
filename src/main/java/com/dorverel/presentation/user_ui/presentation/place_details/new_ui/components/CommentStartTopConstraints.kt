/*
 * Pins a ConstraintLayout child to the parent's top-start corner, inset by MEDIUM_MARGIN on both
 * axes; with no end or bottom links, the element stays anchored to that corner.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class CommentStartTopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(
                anchor = parent.start,
                margin = MEDIUM_MARGIN
            )
            top.linkTo(
                anchor = parent.top,
                margin = MEDIUM_MARGIN
            )
        }
    }
}
