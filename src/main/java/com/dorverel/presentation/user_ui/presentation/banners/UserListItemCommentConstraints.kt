/*
 * Constraint block for ConstraintLayout that pins an element's start and top to the parent's, each
 * offset by MEDIUM_MARGIN.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

object UserListItemCommentConstraints
    : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, margin = MEDIUM_MARGIN)
        scope.top.linkTo(scope.parent.top, margin = MEDIUM_MARGIN)
    }
}
