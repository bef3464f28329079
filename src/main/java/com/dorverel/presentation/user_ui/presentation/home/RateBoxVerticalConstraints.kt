/*
 * Constraint block that links an element's top and bottom to the rate box's top and bottom, which
 * centres it vertically on the rate box, and pins its start to the parent's start.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RateBoxVerticalConstraints(private val rateBox: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(rateBox.top)
        constrainScope.bottom.linkTo(rateBox.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
