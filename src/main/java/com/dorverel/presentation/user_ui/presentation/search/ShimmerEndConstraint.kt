/*
 * ConstraintLayout rule for a shimmer placeholder. It aligns the placeholder's top with the
 * merchant box's top and pins its end to the parent end with SMALL_MARGIN.
 */
package com.dorverel.presentation.user_ui.presentation.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class ShimmerEndConstraint(
    private val merchantBox: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Only top and end are linked, so the placeholder's start and bottom stay unconstrained.
        constrainScope.apply {
            top.linkTo(merchantBox.top)
            end.linkTo(parent.end, margin = SMALL_MARGIN)
        }
    }
}
