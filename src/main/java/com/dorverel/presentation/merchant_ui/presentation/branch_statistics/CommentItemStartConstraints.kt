/*
 * Pins an element to the top-start corner of its parent, offset by MEDIUM_MARGIN from both the
 * start and top edges. It holds no state, so one shared object serves every use.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private object CommentItemStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start, MEDIUM_MARGIN)
            top.linkTo(parent.top, MEDIUM_MARGIN)
        }
    }
}
