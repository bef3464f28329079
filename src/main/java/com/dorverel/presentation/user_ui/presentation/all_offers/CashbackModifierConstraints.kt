/*
 * Builds a constraint block for a ConstraintLayout child. The child fills the parent's full height
 * and spans across from 90 dp past the given line's end to the parent's end.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CashbackModifierConstraints(private val line: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(line.end, margin = 90.dp)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // fillToConstraints sets the width to the gap between the start and end links, so the
        // child gets narrower as the line's end moves toward the parent's end.
        constrainAs.width = Dimension.fillToConstraints
    }
}
