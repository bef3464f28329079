/*
 * Constraint for a shimmer placeholder. It sits SMALL_MARGIN below the gift name box and starts
 * SMALL_MARGIN past the image box's end.
 */
package com.dorverel.presentation.user_ui.presentation.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class ShimmerGiftNameConstraint(
    private val giftNameBox: ConstrainedLayoutReference,
    private val imageBox: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            // Linking to giftNameBox.bottom stacks this placeholder under the gift name rather
            // than level with it.
            top.linkTo(giftNameBox.bottom, margin = SMALL_MARGIN)
            start.linkTo(imageBox.end, margin = SMALL_MARGIN)
        }
    }
}
