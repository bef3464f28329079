/*
 * A constraint block that places a composable just after the end of the referenced rate-stars row.
 * Its top and bottom both link to the row's, which centers it vertically against the row.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RateStarsRowConstraints(private val rateStarsRow: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            start.linkTo(rateStarsRow.end)
            top.linkTo(rateStarsRow.top)
            bottom.linkTo(rateStarsRow.bottom)
        }
    }
}
