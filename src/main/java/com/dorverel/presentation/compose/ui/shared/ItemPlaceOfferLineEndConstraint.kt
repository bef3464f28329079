package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * A class implementing a constrained layout constraint for line end elements within a place offer item.
 *
 * @param line A ConstrainedLayoutReference representing the line to constrain against.
 */
class ItemPlaceOfferLineEndConstraint(private val line: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    /**
     * Vertical position comes only from the parent top, so it is independent of the line's own
     * height; a line ending at 100dp puts this start at 180dp.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        // Establish a start connection to the end of the underlying line with a margin of 80.dp
        scope.start.linkTo(line.end, margin = 80.dp)
    }
}
