/*
 * Places an element right after the given status reference with no gap; linking both top and
 * bottom to that reference centres it vertically against it.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class NextOpenClosedStatusConstraint(
    private val nextOpenClosedStatus: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(nextOpenClosedStatus.top)
        constrainAs.bottom.linkTo(nextOpenClosedStatus.bottom)
        constrainAs.start.linkTo(nextOpenClosedStatus.end)
    }
}
