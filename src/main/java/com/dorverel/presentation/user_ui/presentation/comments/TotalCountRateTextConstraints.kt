package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * Constraint set for the element placed below the total count rate text within the constraint layout scope
 * It defines its placement relative to the total count rate text and the parent
 *
 * @property totalCountRateText The reference to the total count rate text
 */
private class TotalCountRateTextConstraints(
    private val totalCountRateText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Places the element SMALL_MARGIN below the total count rate text.
     */
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(
            totalCountRateText.bottom,
            margin = SMALL_MARGIN
        )

        // Linking start and end to the parent centres the element horizontally across the whole
        // layout.
        constraints.start.linkTo(constraints.parent.start)
        constraints.end.linkTo(constraints.parent.end)
    }
}
