/*
 * Places a composable directly under the given reference, with no vertical gap, and starts it a
 * medium margin further in than that reference's start edge.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class ListItemCommentTextConstraint(
    private val commentText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(anchor = commentText.bottom)
            start.linkTo(anchor = commentText.start, margin = MEDIUM_MARGIN)
        }
    }
}
