/*
 * A stateless constrain block that pins an element near the parent's top-end corner, MEDIUM_MARGIN
 * below the top and LARGE_MARGIN in from the end. Because it is an object, every call site shares
 * one instance.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object CommentParentTopEndAnchors : (ConstrainScope) -> Unit {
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
