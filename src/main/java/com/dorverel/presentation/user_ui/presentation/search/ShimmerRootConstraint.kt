/*
 * Singleton constraint that anchors a shimmer element directly to the parent, MEDIUM_MARGIN from
 * the top and SMALL_MARGIN from the start.
 */
package com.dorverel.presentation.user_ui.presentation.search

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * A plain object is enough here because the rule holds no layout references, unlike the
 * constraints that take boxes.
 */
object ShimmerRootConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top, margin = MEDIUM_MARGIN)
            start.linkTo(parent.start, margin = SMALL_MARGIN)
        }
    }
}
