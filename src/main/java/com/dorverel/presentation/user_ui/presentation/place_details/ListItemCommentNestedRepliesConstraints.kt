/*
 * Places an element below the nested replies column with a SMALL_MARGIN gap, spanning between the
 * parent's start and end.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class ListItemCommentNestedRepliesConstraints(
    private val nestedRepliesLazyColumn: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // The top follows the column's bottom, so the element moves down as the column grows.
        constrainScope.top.linkTo(nestedRepliesLazyColumn.bottom, SMALL_MARGIN)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }

}
