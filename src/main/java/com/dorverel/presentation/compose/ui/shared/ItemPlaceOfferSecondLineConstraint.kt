package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * A class implementing a constraint that anchors an element to the parent top and to the end of a line.
 *
 * @param line A ConstrainedLayoutReference representing the line to constrain against.
 */
class ItemPlaceOfferSecondLineConstraint(private val line: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    /**
     * Same links as ItemPlaceOfferLineEndConstraint: parent top, plus 80dp after the line's end,
     * e.g. 100dp becomes 180dp.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        // Establish a start connection to the end of the underlying line with a margin of 80.dp
        scope.start.linkTo(line.end, margin = 80.dp)
    }
}
