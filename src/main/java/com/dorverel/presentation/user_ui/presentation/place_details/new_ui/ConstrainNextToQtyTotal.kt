/*
 * Supplies a ConstraintLayout constraint block that places a composable just after qtyTotalBox,
 * separated by MEDIUM_MARGIN, and centres it vertically by tying its top and bottom to that box's
 * top and bottom.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class ConstrainNextToQtyTotal(
    private val qtyTotalBox: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(qtyTotalBox.end, margin = MEDIUM_MARGIN)
        scope.top.linkTo(qtyTotalBox.top)
        scope.bottom.linkTo(qtyTotalBox.bottom)
    }
}
