/*
 * Pins an element's top, start and end edges to the parent's matching edges, so it sits at the top
 * across the parent's width.
 */
package com.dorverel.presentation.user_ui.presentation.settings

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopStartEnd : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
