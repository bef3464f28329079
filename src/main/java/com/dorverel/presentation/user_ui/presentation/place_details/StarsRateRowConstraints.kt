/*
 * Centers a composable vertically on starsRateRow while pinning its end SMALL_MARGIN from the
 * parent's end, so it shares the row's line at the trailing edge.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class StarsRateRowConstraints(private val starsRateRow: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(starsRateRow.top)
            bottom.linkTo(starsRateRow.bottom)
            end.linkTo(parent.end, SMALL_MARGIN)
        }
    }
}
