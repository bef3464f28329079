/*
 * A single shared constraint block that places a composable 150 dp below the parent's top and
 * centers it horizontally between the parent's start and end.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object FullWidthAt150Constraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 150.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
