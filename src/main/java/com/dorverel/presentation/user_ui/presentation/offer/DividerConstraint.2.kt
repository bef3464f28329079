package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import kotlin.Unit

/**
 * Places the item below the divider, at the parent's start
 */
internal class DividerConstraint(
    private val divider: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            // The margin is the gap below the divider, not above the item's content.
            top.linkTo(
                anchor = divider.bottom,
                margin = MEDIUM_MARGIN
            )
            // Same MEDIUM_MARGIN inset as the gap above; with no end link, the item keeps its own
            // width.
            start.linkTo(
                anchor = constrainAs.parent.start,
                margin = MEDIUM_MARGIN
            )
        }
    }
}
