/*
 * Constraint that places a shimmer placeholder beside the image box. Its top is SMALL_MARGIN below
 * the image's top, and its start is SMALL_MARGIN past the image's end.
 */
package com.dorverel.presentation.user_ui.presentation.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class ShimmerImageConstraint(
    private val imageBox: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            // Linking to imageBox.top rather than its bottom keeps the placeholder level with the
            // image, offset only by the margin.
            top.linkTo(imageBox.top, margin = SMALL_MARGIN)
            start.linkTo(imageBox.end, margin = SMALL_MARGIN)
        }
    }
}
