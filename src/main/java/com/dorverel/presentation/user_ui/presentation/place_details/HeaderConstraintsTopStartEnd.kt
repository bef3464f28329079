/*
 * Returns a constraint block that anchors the top, start and end to the parent; with no width set
 * here, the element keeps its own width and is centred between the two sides.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstrainScope

@Composable
private fun HeaderConstraintsTopStartEnd(): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
