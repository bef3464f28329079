package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

// Places the item in the parent's top-end corner with a small margin.
internal object ConstrainTopEndWithMargin: Function1<ConstrainScope, Unit> {
    /**
     * Only top and end are linked, so the item keeps its wrapped size in that corner.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = SMALL_MARGIN)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = SMALL_MARGIN)
    }
}
