/*
 * Returns a constraint block that links all four edges to the parent; with no size set here, the
 * element keeps its own size and is centred both ways.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstrainScope

@Composable
private fun HeaderFullSizeConstraints(): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
}
