/*
 * Pins a composable to the parent's top-start corner, inset from both the top and start edges by
 * SMALL_MARGIN.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private object ConstrainTopStartWithMargin: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = SMALL_MARGIN)
        scope.start.linkTo(scope.parent.start, margin = SMALL_MARGIN)
    }
}
