/*
 * Pins an element to its parent's top-start corner, inset by MEDIUM_MARGIN on both edges. As a
 * function object, it can be passed wherever a ConstrainScope block is expected.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.constraintlayout.compose.ConstrainScope

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object CommentHeaderConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(
            anchor = constrainScope.parent.start,
            margin = MEDIUM_MARGIN
        )
        constrainScope.top.linkTo(
            anchor = constrainScope.parent.top,
            margin = MEDIUM_MARGIN
        )
    }
}
