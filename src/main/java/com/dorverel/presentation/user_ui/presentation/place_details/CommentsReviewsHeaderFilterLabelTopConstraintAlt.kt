/*
 * Constrain block that sets an element's top MEDIUM_MARGIN under thirdDivider's bottom and its
 * start MEDIUM_MARGIN past filterLabelText's end.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class CommentsReviewsHeaderFilterLabelTopConstraintAlt(
    private val thirdDivider: ConstrainedLayoutReference,
    private val filterLabelText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The vertical anchor is the divider, not the label, so the tops of the label and this
        // element can differ.
        scope.top.linkTo(thirdDivider.bottom, margin = MEDIUM_MARGIN)
        scope.start.linkTo(filterLabelText.end, margin = MEDIUM_MARGIN)
    }
}
