/*
 * Supplies a constraint block that links a composable's start, end, top and bottom to the matching
 * edges of the circleBlue reference, which centers it on that reference in both axes.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class CircleBlueConstraints(
    private val circleBlue: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(circleBlue.start)
        constrainAs.end.linkTo(circleBlue.end)
        constrainAs.top.linkTo(circleBlue.top)
        constrainAs.bottom.linkTo(circleBlue.bottom)
    }
}
