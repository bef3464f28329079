/*
 * Constraint block placing an element right after the rate-stars row with no gap.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RateStarsConstraints(private val rateStarsRow: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    /**
     * Top and bottom both follow the row, which centres the element vertically on it.
     */
    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(rateStarsRow.end)
        top.linkTo(rateStarsRow.top)
        bottom.linkTo(rateStarsRow.bottom)
    }
}
