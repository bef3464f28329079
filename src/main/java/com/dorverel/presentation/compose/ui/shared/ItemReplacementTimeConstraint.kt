/*
 * Places a composable a small margin below the reference it is given and pins its end edge to the
 * parent's end edge.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class ItemReplacementTimeConstraint(
    private val textReplacementTime: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(
                anchor = textReplacementTime.bottom,
                margin = SMALL_MARGIN
            )
            // No start link is set, so horizontally the item is held only by its end edge.
            end.linkTo(parent.end)
        }

    }
}
