/*
 * Places a child directly before totalCountRateText's start edge and centres it vertically on that
 * reference by linking its top and bottom to the reference's top and bottom.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class HeaderTotalCountConstraints(private val totalCountRateText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(totalCountRateText.start)
            top.linkTo(totalCountRateText.top)
            bottom.linkTo(totalCountRateText.bottom)
        }
    }
}
