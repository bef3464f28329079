/*
 * Places an element right after the end of the rate stars row, with no margin. Linking both its
 * top and its bottom to the row's edges centers it vertically against that row.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RateStarsRowAnchors(private val rateStarsRow: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        start.linkTo(
            anchor = rateStarsRow.end
        )
        top.linkTo(
            anchor = rateStarsRow.top
        )
        bottom.linkTo(
            anchor = rateStarsRow.bottom
        )
    }
}
