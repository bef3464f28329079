/*
 * Pins a composable to its parent's top-end corner, set in by SMALL_MARGIN from both the top and
 * the end.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal object ParentTopEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = SMALL_MARGIN)
        scope.end.linkTo(scope.parent.end, margin = SMALL_MARGIN)
    }
}
