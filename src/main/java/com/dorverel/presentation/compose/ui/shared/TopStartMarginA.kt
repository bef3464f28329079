/*
 * Pins a composable 8 dp inside its parent's top-start corner, as one shared stateless object.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * A class for constraint set description A.
 *
 */
object TopStartMarginA :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(
            anchor = constrainScope.parent.top,
            margin = 8.dp
        )
        // Start follows layout direction, so right-to-left layouts measure this offset from the
        // right edge.
        constrainScope.start.linkTo(
            anchor = constrainScope.parent.start,
            margin = 8.dp
        )
    }
}
