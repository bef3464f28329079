package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

/**
 * Constraint set for the element placed below the place rate text within the constraint layout scope
 * It defines its placement relative to the place rate text and the parent start
 *
 * @property placeRateText The reference to the place rate text
 */
private class PlaceRateTextConstraints(
    private val placeRateText: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
    /**
     * Places the element flush under the place rate text, with no top margin, and offset
     * MEDIUM_MARGIN from the parent start.
     */
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo((placeRateText).bottom)
        // With no end constraint, the element is anchored only at its start edge.
        constraints.start.linkTo(constraints.parent.start, MEDIUM_MARGIN)
    }
}
