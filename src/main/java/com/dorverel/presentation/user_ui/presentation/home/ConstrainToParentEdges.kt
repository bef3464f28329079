package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope

// Pins the top, start and end edges to the parent.
internal object ConstrainToParentEdges: Function1<ConstrainScope, Unit> {
    /**
     * There is no bottom link, so the item keeps its own height at the top of the parent.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
