package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope

// Pins the top, start and end edges to the parent.
internal object ConstrainToParentEdgesInner: Function1<ConstrainScope, Unit> {
    /**
     * These links are the same as in ConstrainToParentEdges. Neither object captures any state.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
