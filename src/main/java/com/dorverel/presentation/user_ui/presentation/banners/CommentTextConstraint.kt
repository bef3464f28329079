/*
 * Constrain block that places an element directly below commentText with no top margin, and
 * indents its start a medium margin from commentText's start.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class CommentTextConstraint(private val commentText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(commentText.bottom)
        scope.start.linkTo(commentText.start, margin = MEDIUM_MARGIN)
    }
}
