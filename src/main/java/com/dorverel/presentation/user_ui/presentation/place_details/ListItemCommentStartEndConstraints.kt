/*
 * Pins an element to the parent's top-start corner with MEDIUM_MARGIN on each side; only start and
 * top are linked.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

object ListItemCommentStartEndConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start, MEDIUM_MARGIN)
        constrainScope.top.linkTo(constrainScope.parent.top, MEDIUM_MARGIN)
    }

}
