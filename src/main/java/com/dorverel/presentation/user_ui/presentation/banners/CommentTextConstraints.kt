/*
 * Constraint block that puts an element directly under the referenced comment text, with its start
 * indented MEDIUM_MARGIN from the text's start edge. No end or bottom link is set.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class CommentTextConstraints(private val commentText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(commentText.bottom)
            start.linkTo(commentText.start, MEDIUM_MARGIN)
        }
    }
}
