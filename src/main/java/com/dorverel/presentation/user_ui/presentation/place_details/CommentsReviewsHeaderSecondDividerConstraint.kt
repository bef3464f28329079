/*
 * Constrain block pinning an element to the parent's start with MEDIUM_MARGIN and placing its top
 * SMALL_MARGIN below secondDivider's bottom edge.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class CommentsReviewsHeaderSecondDividerConstraint(
    private val secondDivider: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, margin = MEDIUM_MARGIN)
        // Only the top is linked vertically, so the element sits directly under the divider and is
        // not centered.
        scope.top.linkTo(secondDivider.bottom, margin = SMALL_MARGIN)
    }
}
