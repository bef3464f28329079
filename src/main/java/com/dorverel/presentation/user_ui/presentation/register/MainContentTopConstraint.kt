/*
 * Singleton constraint lambda that pins a child's top 40 dp below the parent's top. It also
 * centres the child horizontally between the parent's start and end edges.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object MainContentTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 40.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
