/*
 * Constraint block that centres a composable vertically on the stars rating row and places it just
 * before that row's start edge.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class StarsRateEndConstraints(private val starsRateRow: ConstrainedLayoutReference):
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {

        /**
         * Top, Bottom & End Constraints
         */
        scope.run {

            // Set Top Constraints
            top.linkTo(starsRateRow.top)

            // Set Bottom Constraints
            bottom.linkTo(starsRateRow.bottom)

            // End Constraints
            end.linkTo(starsRateRow.start,VERY_SMALL_MARGIN)
        }
    }
}
