/*
 * Constraint that stacks a shimmer placeholder SMALL_MARGIN below the merchant box and starts it
 * SMALL_MARGIN past the image box's end.
 */
package com.dorverel.presentation.user_ui.presentation.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class ShimmerMerchantConstraint(
    private val merchantBox: ConstrainedLayoutReference,
    private val imageBox: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(merchantBox.bottom, margin = SMALL_MARGIN)
            // This start link matches the one in the image and gift name constraints, so these
            // placeholders share one start edge beside the image.
            start.linkTo(imageBox.end, margin = SMALL_MARGIN)
        }
    }
}
