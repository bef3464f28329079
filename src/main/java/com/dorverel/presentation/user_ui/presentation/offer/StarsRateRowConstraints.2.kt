package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * Top and bottom both link to starsRateRow, which centers the element vertically on it. Its end
 * sits SMALL_MARGIN inside the parent's end.
 */
internal class StarsRateRowConstraints(private val starsRateRow: ConstrainedLayoutReference):
    Function1<ConstrainScope, Unit> {
    override fun invoke(starsRateEnd: ConstrainScope) {

        /**
         * Top, Bottom & End Constraints
         */
        starsRateEnd.run {

            // Set Top Constraints
            top.linkTo(starsRateRow.top)

            // Set Bottom Constraints
            bottom.linkTo(starsRateRow.bottom)

            // End Constraints
            end.linkTo(parent.end, SMALL_MARGIN)
        }
    }
}
