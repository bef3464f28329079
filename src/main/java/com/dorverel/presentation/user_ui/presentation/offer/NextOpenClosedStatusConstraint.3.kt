package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Puts the element directly after nextOpenClosedStatus. The paired top and bottom links centre it
 * vertically against that reference.
 */
internal class NextOpenClosedStatusConstraint(
    private val nextOpenClosedStatus: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(nextOpenClosedStatus.top)
            bottom.linkTo(nextOpenClosedStatus.bottom)
            start.linkTo(nextOpenClosedStatus.end)
        }
    }
}
