/*
 * Places an element below the reply text with a SMALL_MARGIN gap, indented MEDIUM_MARGIN from the
 * parent's start.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class ListItemCommentReplyTextConstraints(private val replyText: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(replyText.bottom, SMALL_MARGIN)
        // There is no end link, so the element keeps its own width measured from the start edge.
        constrainScope.start.linkTo(constrainScope.parent.start, MEDIUM_MARGIN)
    }

}
