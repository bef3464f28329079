/*
 * Vertically centres an element on the rate box by linking its top and bottom to the box's top and
 * bottom, and starts it at the parent's start edge.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RateBoxConstraints(
    private val rateBox: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(rateBox.top)
            bottom.linkTo(rateBox.bottom)
            start.linkTo(parent.start)
        }
    }
}
