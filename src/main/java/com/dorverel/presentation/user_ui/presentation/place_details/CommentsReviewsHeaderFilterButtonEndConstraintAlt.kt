/*
 * Constrain block that places an element right after newFilterButton horizontally, SMALL_MARGIN
 * apart, and pins its top edge to the button's top.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class CommentsReviewsHeaderFilterButtonEndConstraintAlt(
    private val newFilterButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(newFilterButton.end, margin = SMALL_MARGIN)
        // There is no bottom link, so the element is not centered on the button's height.
        scope.top.linkTo(newFilterButton.top)
    }
}
