/*
 * Constraint block that centres an element vertically on the stars-rate row and puts its end just
 * before the row's start, with a very small gap.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

class ConstrainEndToStarsRateStart(private val starsRateRow: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linking both top and bottom to the row centres the element between them when their
        // heights differ.
        constrainAs.top.linkTo(starsRateRow.top)
        constrainAs.bottom.linkTo(starsRateRow.bottom)
        constrainAs.end.linkTo(starsRateRow.start, margin = VERY_SMALL_MARGIN)
    }
}
