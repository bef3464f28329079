package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

// Places the item in the parent's top-start corner with a small margin.
internal object ConstrainTopStartWithMargin: Function1<ConstrainScope, Unit> {
    /**
     * Only top and start are linked, so the item keeps its wrapped size in that corner.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = SMALL_MARGIN)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = SMALL_MARGIN)
    }
}
