/*
 * Builds a ConstraintLayout constrain block that puts an element just after newFilterButton's end,
 * with a SMALL_MARGIN gap, and aligns the two top edges.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class CommentsReviewsHeaderFilterButtonEndConstraint(
    private val newFilterButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(newFilterButton.end, margin = SMALL_MARGIN)
        // Only the top is linked, so a taller element grows downward.
        scope.top.linkTo(newFilterButton.top)
    }
}
