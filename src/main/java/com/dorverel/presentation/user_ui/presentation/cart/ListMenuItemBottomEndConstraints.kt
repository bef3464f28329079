/*
 * Pins a composable to its parent's bottom edge and, with a medium margin, to the parent's end
 * edge.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object ListMenuItemBottomEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end, MEDIUM_MARGIN)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
