/*
 * Anchors a composable to the parent's top-end corner, a medium margin below the parent's top and
 * a large margin before its end edge.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

/**
 * It holds no state, so one shared instance serves every call site.
 */
internal object ParentTopEndConstraintsCopy: (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = scope.parent.top, margin = MEDIUM_MARGIN)
        scope.end.linkTo(anchor = scope.parent.end, margin = LARGE_MARGIN)
    }
}
