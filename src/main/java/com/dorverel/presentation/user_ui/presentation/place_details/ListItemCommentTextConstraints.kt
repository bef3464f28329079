/*
 * Places an element under the comment text with no top gap, and indents its start MEDIUM_MARGIN
 * from the text's start so it sits nested beneath the text.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class ListItemCommentTextConstraints(private val commentText: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(commentText.bottom)
        constrainScope.start.linkTo(commentText.start, MEDIUM_MARGIN)
    }

}
