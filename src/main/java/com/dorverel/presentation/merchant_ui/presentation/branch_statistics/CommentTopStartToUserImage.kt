/*
 * Places an element beside the user image box. Its top is SMALL_MARGIN below the image's top and
 * its start is SMALL_MARGIN after the image's end, so in left-to-right layouts it sits to the
 * image's right.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class CommentTopStartToUserImage(
    private val userImageBox: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        top.linkTo(
            anchor = userImageBox.top,
            margin = SMALL_MARGIN
        )
        start.linkTo(
            anchor = userImageBox.end,
            margin = SMALL_MARGIN
        )
    }
}
