/*
 * Places the element so its top meets the photo card's bottom edge, matching the inline
 * trailingLabel constraints.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class TrailingLabelConstraints(

    private val placeImageCard: ConstrainedLayoutReference,
    private val rateBox: ConstrainedLayoutReference,

    ) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(placeImageCard.bottom)

        // The end keeps VERY_SMALL_MARGIN before the rate box's start, which puts the element just
        // ahead of the rate box.
        scope.end.linkTo(rateBox.start, VERY_SMALL_MARGIN)
    }
}
