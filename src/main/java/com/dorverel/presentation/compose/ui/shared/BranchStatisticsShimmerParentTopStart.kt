package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins an element to the parent's top-start corner with no margin.
 */
internal object BranchStatisticsShimmerParentTopStart : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
