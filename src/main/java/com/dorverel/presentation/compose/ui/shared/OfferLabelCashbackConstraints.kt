/*
 * Places a composable centred vertically between the parent's top and bottom, with its start edge
 * 90 dp past the end of the given line reference.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OfferLabelCashbackConstraints(
    private val line: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {

        scope.run {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // The 90 dp gap is measured from line's end, so moving line shifts this composable by
            // the same amount.
            start.linkTo(line.end, margin = 90.dp)
        }

    }

}
