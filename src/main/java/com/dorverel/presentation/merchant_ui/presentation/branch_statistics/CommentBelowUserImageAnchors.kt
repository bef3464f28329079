/*
 * Places an element directly under the user image box, MEDIUM_MARGIN below its bottom edge, and
 * aligns its start with the parent's start; the class is used as a ConstrainScope block.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class CommentBelowUserImageAnchors(
    private val userImageBox: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        top.linkTo(
            anchor = userImageBox.bottom,
            margin = MEDIUM_MARGIN
        )
        // There is no margin here, so the element's start edge matches the parent's start edge
        // exactly, not the image's.
        start.linkTo(
            anchor = parent.start
        )
    }
}
