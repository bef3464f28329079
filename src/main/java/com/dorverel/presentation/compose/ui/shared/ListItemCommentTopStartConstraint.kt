/*
 * A single shared constraint block that needs no reference. It pins a composable's top and start
 * edges to the parent's, with a medium margin on each.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

object ListItemCommentTopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
            top.linkTo(parent.top, margin = MEDIUM_MARGIN)
        }
    }
}
