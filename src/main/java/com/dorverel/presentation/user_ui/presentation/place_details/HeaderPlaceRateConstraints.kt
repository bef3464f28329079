/*
 * Places a child just before placeRateRow's start edge and centres it vertically on
 * totalCountRateText by linking both its top and bottom to that reference's top and bottom.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class HeaderPlaceRateConstraints(
    private val placeRateRow: ConstrainedLayoutReference,
    private val totalCountRateText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(placeRateRow.start)
            top.linkTo(totalCountRateText.top)
            bottom.linkTo(totalCountRateText.bottom)
        }
    }
}
