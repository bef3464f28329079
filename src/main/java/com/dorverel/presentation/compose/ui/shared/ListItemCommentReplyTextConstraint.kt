/*
 * Places a composable a small margin below the given reference and indents its start edge a medium
 * margin from the parent's start edge.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class ListItemCommentReplyTextConstraint(
    private val replyText: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // No end link is set, so only the start edge fixes the item's horizontal position.
            top.linkTo(anchor = replyText.bottom, margin = SMALL_MARGIN)
            start.linkTo(anchor = parent.start, margin = MEDIUM_MARGIN)
        }
    }
}
