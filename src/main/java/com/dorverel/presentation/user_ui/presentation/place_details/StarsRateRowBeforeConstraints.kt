/*
 * Centers a composable vertically on starsRateRow and ends it VERY_SMALL_MARGIN before
 * starsRateRow's start, placing it just ahead of that row.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

private class StarsRateRowBeforeConstraints(private val starsRateRow: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(starsRateRow.top)
            bottom.linkTo(starsRateRow.bottom)
            end.linkTo(starsRateRow.start, VERY_SMALL_MARGIN)
        }
    }
}
