package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit

/**
 * Links top, start and end to the parent's edges
 */
internal object ParentEdgesConstraint : (ConstrainScope) -> Unit {
    /**
     * No bottom link, so the item keeps its own height and hangs from the parent's top.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
