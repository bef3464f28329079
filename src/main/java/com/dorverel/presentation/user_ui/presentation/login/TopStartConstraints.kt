/*
 * A single shared constraint block that anchors a composable near the parent's top-start corner,
 * 40 dp down from the top and MEDIUM_MARGIN in from the start edge.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private object TopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 40.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = MEDIUM_MARGIN)
    }
}
