/*
 * Constraint block that centres an element vertically on the stars-rate row while pinning its end
 * to the parent's end with a small margin.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class ConstrainToStarsRateRow(private val starsRateRow: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(starsRateRow.top)
        constrainAs.bottom.linkTo(starsRateRow.bottom)
        // The horizontal position comes from the parent, not the row, so the row only sets the
        // vertical span.
        constrainAs.end.linkTo(constrainAs.parent.end, margin = SMALL_MARGIN)
    }
}
