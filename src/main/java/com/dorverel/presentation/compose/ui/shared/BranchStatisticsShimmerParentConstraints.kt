/*
 * Pins an element to the parent's top-start corner with an 8dp inset on both the top and the
 * start.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object BranchStatisticsShimmerParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 8.dp)
        scope.start.linkTo(scope.parent.start, margin = 8.dp)
    }
}
