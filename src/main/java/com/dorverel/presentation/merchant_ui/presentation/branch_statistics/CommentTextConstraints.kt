/*
 * Places an element directly below the referenced comment text with no gap. Its start edge is set
 * MEDIUM_MARGIN in from that text's start edge, so the element follows the comment text when the
 * text moves.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class CommentTextConstraints(
    private val commentText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(commentText.bottom)
            start.linkTo(commentText.start, MEDIUM_MARGIN)
        }
    }
}
