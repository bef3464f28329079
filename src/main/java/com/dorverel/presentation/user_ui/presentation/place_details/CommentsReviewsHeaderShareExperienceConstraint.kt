/*
 * Constrain block that insets an element from the parent's start by LARGE_MARGIN and stacks it
 * MEDIUM_MARGIN below shareExperienceText.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class CommentsReviewsHeaderShareExperienceConstraint(
    private val shareExperienceText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // LARGE_MARGIN here, where the other header blocks use MEDIUM_MARGIN for the parent start,
        // sets this element further in from the edge.
        scope.start.linkTo(scope.parent.start, margin = LARGE_MARGIN)
        scope.top.linkTo(shareExperienceText.bottom, margin = MEDIUM_MARGIN)
    }
}
