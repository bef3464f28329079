/*
 * Builds a constraint block for a ConstraintLayout child that pins the child 40dp below the
 * parent's top and MEDIUM_MARGIN in from the parent's start edge.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

@Composable
private fun HeaderBackIconConstraints(): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 40.dp)
    start.linkTo(parent.start, margin = MEDIUM_MARGIN)
}
