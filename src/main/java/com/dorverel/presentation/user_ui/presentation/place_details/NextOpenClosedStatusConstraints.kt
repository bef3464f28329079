/*
 * Centers a composable vertically on nextOpenClosedStatus by linking both its top and bottom to
 * it, and starts it flush against that reference's end with no margin.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class NextOpenClosedStatusConstraints(private val nextOpenClosedStatus: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(nextOpenClosedStatus.top)
            bottom.linkTo(nextOpenClosedStatus.bottom)
            start.linkTo(nextOpenClosedStatus.end)
        }
    }
}
