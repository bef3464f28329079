/*
 * Places a composable directly under the comment text, with its start edge aligned to that text
 * and shifted by MEDIUM_MARGIN.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class CommentTextConstraint(
    private val commentText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // No margin is given on top, so the element sits flush against the comment text's bottom
        // edge.
        constrainAs.top.linkTo(commentText.bottom)
        constrainAs.start.linkTo(commentText.start, margin = MEDIUM_MARGIN)
    }
}
