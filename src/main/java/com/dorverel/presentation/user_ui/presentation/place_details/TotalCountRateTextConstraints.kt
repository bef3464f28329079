package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class TotalCountRateTextConstraints(
    private val totalCountRateText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Linking both edges to the parent centers this element horizontally, SMALL_MARGIN below
     * totalCountRateText.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            totalCountRateText.bottom,
            margin = SMALL_MARGIN
        )
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
