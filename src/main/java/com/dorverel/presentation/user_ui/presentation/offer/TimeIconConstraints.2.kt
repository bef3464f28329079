package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * Top-aligns the element with timeIcon and starts it SMALL_MARGIN after the icon's end, so it
 * follows the icon on one line.
 */
internal class TimeIconConstraints(private val timeIcon: ConstrainedLayoutReference):
    Function1<ConstrainScope, Unit> {
    override fun invoke(imageIndicator: ConstrainScope) {

        /**
         * Start & Top Constraints
         */
        imageIndicator.run {

            // Set Top Constraints
            top.linkTo(timeIcon.top)

            // Start Constraints
            start.linkTo(timeIcon.end, SMALL_MARGIN)
        }
    }
}
