/*
 * Lays out a child directly beneath the comment text reference, aligned with that text's start
 * edge but shifted MEDIUM_MARGIN inward, so the element sits indented under the comment.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class CommentTextConstraints(
    private val commentText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(commentText.bottom)
            start.linkTo(commentText.start, MEDIUM_MARGIN)
        }
    }
}
