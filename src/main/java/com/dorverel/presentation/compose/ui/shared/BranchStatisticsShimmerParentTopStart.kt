package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Same corner as BranchStatisticsShimmerParentConstraints, but with no margin.
 */
internal object BranchStatisticsShimmerParentTopStart : (ConstrainScope) -> Unit {
    override fun invoke(createRef: ConstrainScope) {
        createRef.top.linkTo(createRef.parent.top)
        createRef.start.linkTo(createRef.parent.start)
    }
}
