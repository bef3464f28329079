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
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(anchor = activeOrNotBox.end, margin = 4.dp)
        it.end.linkTo(anchor = it.parent.end, margin = 4.dp)
        it.bottom.linkTo(anchor = it.parent.bottom, margin = 4.dp)
        // Top follows the description and bottom follows the parent, so the element sits between
        // them.
        it.top.linkTo(anchor = descriptionText.bottom, margin = VERY_SMALL_MARGIN)
        // Filling to constraints stretches the width from the box's end to the parent's end, so
        // long text wraps within that span instead of running past the parent.
        it.width = Dimension.fillToConstraints
    }
}
