package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

/**
 * A class for constraint set of the ActiveOrNot box.
 *
 * @param activeOrNotBox The active or not box [ConstrainedLayoutReference].
 * @param descriptionText The text of description [ConstrainedLayoutReference].
 */
class ActiveOrNotBoxConstraintSet(
    private val activeOrNotBox: ConstrainedLayoutReference,
    private val descriptionText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchor = activeOrNotBox.end, margin = 4.dp)
        scope.end.linkTo(anchor = scope.parent.end, margin = 4.dp)
        scope.bottom.linkTo(anchor = scope.parent.bottom, margin = 4.dp)
        // Top follows the description and bottom follows the parent, so the element sits between
        // them.
        scope.top.linkTo(anchor = descriptionText.bottom, margin = VERY_SMALL_MARGIN)
        // Filling to constraints stretches the width from the box's end to the parent's end, so
        // long text wraps within that span instead of running past the parent.
        scope.width = Dimension.fillToConstraints
    }
}
