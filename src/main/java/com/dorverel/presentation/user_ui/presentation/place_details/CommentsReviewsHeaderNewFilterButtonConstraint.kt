/*
 * Constrain block that keeps an element at the parent's start, inset by MEDIUM_MARGIN, while
 * lining it up vertically with newFilterButton.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class CommentsReviewsHeaderNewFilterButtonConstraint(
    private val newFilterButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, margin = MEDIUM_MARGIN)
        // Linking both top and bottom to the button centers this element on it vertically, at the
        // default bias of 0.5.
        scope.top.linkTo(newFilterButton.top)
        scope.bottom.linkTo(newFilterButton.bottom)
    }
}
