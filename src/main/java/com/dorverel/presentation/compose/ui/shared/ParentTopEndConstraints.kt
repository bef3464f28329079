/*
 * Anchors a composable to the parent's top-end corner, a medium margin down from the top and a
 * large margin in from the end edge.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

/**
 * It holds no state, so this single object can serve every constrainAs call.
 */
internal object ParentTopEndConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = scope.parent.top, margin = MEDIUM_MARGIN)
        scope.end.linkTo(anchor = scope.parent.end, margin = LARGE_MARGIN)
    }
}
