/*
 * Places an element SMALL_MARGIN below the referenced element.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class SawRepliesConstraints(private val sawRepliesText: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(
            anchor = sawRepliesText.bottom,
            margin = SMALL_MARGIN
        )
        // Linking both start and end to the parent centers the element horizontally; dropping
        // either link leaves it pinned to one edge.
        constrainScope.end.linkTo(anchor = constrainScope.parent.end)
        constrainScope.start.linkTo(anchor = constrainScope.parent.start)
    }
}
