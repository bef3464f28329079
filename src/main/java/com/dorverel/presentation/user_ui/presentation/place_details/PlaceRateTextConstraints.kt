package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class PlaceRateTextConstraints(
    private val placeRateText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Sits directly under placeRateText with no gap, inset MEDIUM_MARGIN from the parent's start
     * edge.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(placeRateText.bottom)
        constrainAs.start.linkTo(
            constrainAs.parent.start,
            margin = MEDIUM_MARGIN
        )
    }
}
