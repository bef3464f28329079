/*
 * Pins a composable to the parent's top-end corner, inset from both the top and end edges by
 * SMALL_MARGIN.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private object ConstrainTopEndWithMargin: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = SMALL_MARGIN)
        scope.end.linkTo(scope.parent.end, margin = SMALL_MARGIN)
    }
}
