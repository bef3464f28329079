/*
 * Puts an element just below the image card and ends it VERY_SMALL_MARGIN before the rate box's
 * start, so it sits to the left of the box. When the rate box is also placed under the image card,
 * their tops line up.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

class PlaceImageToRateBoxConstraints(
    private val placeImageCard: ConstrainedLayoutReference,
    private val rateBox: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(placeImageCard.bottom)
            end.linkTo(rateBox.start, margin = VERY_SMALL_MARGIN)
        }
    }
}
