/*
 * Places an element directly under the referenced element with no vertical gap. Its start edge
 * follows the reference's start edge plus a MEDIUM_MARGIN inset.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class CommentTextConstraints(private val commentText: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(
            anchor = commentText.bottom,
        )
        constrainScope.start.linkTo(
            anchor = commentText.start,
            margin = MEDIUM_MARGIN
        )
    }
}
