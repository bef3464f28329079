/*
 * Anchors an element directly under the place-rate text with no gap and a medium margin from the
 * parent's start edge. Only the top and start are constrained.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class PlaceRateTextConstraints(
    private val placeRateText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(placeRateText.bottom)
        scope.start.linkTo(
            scope.parent.start,
            margin = MEDIUM_MARGIN
        )
    }
}
