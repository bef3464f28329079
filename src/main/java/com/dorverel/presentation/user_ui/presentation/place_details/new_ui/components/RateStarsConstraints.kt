/*
 * Supplies constraints that place an element directly after the rate stars row with no margin, and
 * center it vertically on that row by linking its top and bottom to the row's edges.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RateStarsConstraints(private val rateStarsRow: ConstrainedLayoutReference) : (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(rateStarsRow.end)
            top.linkTo(rateStarsRow.top)
            bottom.linkTo(rateStarsRow.bottom)
        }
    }
}
