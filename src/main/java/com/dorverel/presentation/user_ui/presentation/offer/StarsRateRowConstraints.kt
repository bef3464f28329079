/*
 * Centers an element vertically on starsRateRow by linking its top and bottom to the row's edges.
 * It also pins the element's end SMALL_MARGIN in from the parent's end, and its start is left
 * unlinked.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class StarsRateRowConstraints(private val starsRateRow: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(starsRateRow.top)
            bottom.linkTo(starsRateRow.bottom)
            end.linkTo(parent.end, margin = SMALL_MARGIN)
        }
    }
}
