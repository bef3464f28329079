/*
 * Positions a ConstraintLayout child just after the referenced row, usable as a ConstrainScope
 * block.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

private class AddReplyRowConstraints(
    private val addReplyRow: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        // Linking both top and bottom to the row's edges centres this child vertically against
        // that row.
        scope.top.linkTo(addReplyRow.top)
        scope.bottom.linkTo(addReplyRow.bottom)
        scope.start.linkTo(
            addReplyRow.end, VERY_SMALL_MARGIN
        )
    }

}
