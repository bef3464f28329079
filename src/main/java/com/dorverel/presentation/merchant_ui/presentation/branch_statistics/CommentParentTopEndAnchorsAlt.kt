/*
 * Links the top to the parent's top with MEDIUM_MARGIN and the end to the parent's end with
 * LARGE_MARGIN. These are the same links CommentParentTopEndAnchors makes, and this is also a
 * single shared object with no state.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object CommentParentTopEndAnchorsAlt : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        top.linkTo(
            anchor = parent.top,
            margin = MEDIUM_MARGIN
        )
        end.linkTo(
            anchor = parent.end,
            margin = LARGE_MARGIN
        )
    }
}
