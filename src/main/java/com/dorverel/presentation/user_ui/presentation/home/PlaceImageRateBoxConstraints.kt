/*
 * Constraint block that puts an element just below the place image card and ties its end to the
 * rate box's start with VERY_SMALL_MARGIN, so it sits left of the rate box.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class PlaceImageRateBoxConstraints(
    private val placeImageCard: ConstrainedLayoutReference,
    private val rateBox: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(placeImageCard.bottom)
        constrainScope.end.linkTo(rateBox.start, VERY_SMALL_MARGIN)
    }
}
