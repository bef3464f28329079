/*
 * Constrain block placing an element below thirdDivider and to the right of filterLabelText, with
 * MEDIUM_MARGIN for both gaps.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class CommentsReviewsHeaderFilterLabelTopConstraint(
    private val thirdDivider: ConstrainedLayoutReference,
    private val filterLabelText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(thirdDivider.bottom, margin = MEDIUM_MARGIN)
        // The horizontal position depends on filterLabelText, so both references must come from
        // the same ConstraintLayout.
        scope.start.linkTo(filterLabelText.end, margin = MEDIUM_MARGIN)
    }
}
