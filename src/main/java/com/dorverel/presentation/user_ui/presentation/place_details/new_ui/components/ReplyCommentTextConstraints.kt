/*
 * Positions a reply's text block under a referenced comment text, spanning the full parent width.
 * It is a ConstrainScope function, so it can be passed wherever a constraint block is expected.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class ReplyCommentTextConstraints(private val commentText: ConstrainedLayoutReference):
    Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        // The medium margin is the vertical gap between the bottom of the comment text and this
        // element.
        constraints.top.linkTo(anchor = commentText.bottom, margin = MEDIUM_MARGIN)
        constraints.start.linkTo(anchor = constraints.parent.start)
        constraints.end.linkTo(anchor = constraints.parent.end)
    }
}
