package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places an item flush after the star row, vertically centred on it.
 */
internal class RateStarsConstraints(
    private val rateStarsRow: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // The start link has no margin, so the item touches the row's end.
        constrainAs.start.linkTo(anchor = rateStarsRow.end)
        constrainAs.top.linkTo(anchor = rateStarsRow.top)
        constrainAs.bottom.linkTo(anchor = rateStarsRow.bottom)
    }

}
