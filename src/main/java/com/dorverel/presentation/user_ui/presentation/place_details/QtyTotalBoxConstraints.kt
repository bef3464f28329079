/*
 * Places a composable just after qtyTotalBox's end with a MEDIUM_MARGIN gap. Linking both its top
 * and bottom to the box's edges centres it vertically on the box.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class QtyTotalBoxConstraints(
    private val qtyTotalBox: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(qtyTotalBox.end, margin = MEDIUM_MARGIN)
        top.linkTo(qtyTotalBox.top)
        bottom.linkTo(qtyTotalBox.bottom)
    }
}
