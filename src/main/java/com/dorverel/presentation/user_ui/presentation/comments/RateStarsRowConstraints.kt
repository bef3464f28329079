package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

/**
 * Constraint set for the element placed below the rate stars row within the constraint layout scope
 * It defines its placement relative to the rate stars row
 *
 * @property rateStarsRow The reference to the rate stars row
 */
private class RateStarsRowConstraints(
    private val rateStarsRow: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
    /**
     * Places the element VERY_SMALL_MARGIN below the rate stars row.
     */
    override fun invoke(constraints: ConstrainScope) {
        // Linking both start and end to the row centres the element horizontally under the row's
        // span.
        constraints.start.linkTo(rateStarsRow.start)
        constraints.end.linkTo(rateStarsRow.end)
        constraints.top.linkTo(rateStarsRow.bottom, margin = VERY_SMALL_MARGIN)
    }
}
