/*
 * Returns a constraint block that links an element to the parent's top, start and end.
 * Dimension.fillToConstraints makes the width span those side links instead of wrapping the
 * content.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

@Composable
private fun HeaderFillConstraints(): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    this.width = Dimension.fillToConstraints
}
