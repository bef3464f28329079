/*
 * Pins an element VERY_SMALL_MARGIN below the parent's top and links both horizontal edges to the
 * parent, so it stays centered with no side margin.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal object HeaderVerySmallMarginConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, VERY_SMALL_MARGIN)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
    }
}
