/*
 * Applies the same 8 dp top and start parent offsets as TopStartMarginA, so editing one placement
 * leaves the other unchanged.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * A class for constraint set description B.
 *
 */
object TopStartMarginB :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(anchor = constrainScope.parent.top, margin = 8.dp)
        constrainScope.start.linkTo(anchor = constrainScope.parent.start, margin = 8.dp)
    }
}
