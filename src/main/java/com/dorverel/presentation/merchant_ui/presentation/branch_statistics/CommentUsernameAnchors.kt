/*
 * Stacks an element under the username text, VERY_SMALL_MARGIN below its bottom. Its start is
 * aligned with the text's start with no margin, so both share the same leading edge.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class CommentUsernameAnchors(
    private val usernameText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        top.linkTo(
            anchor = usernameText.bottom,
            margin = VERY_SMALL_MARGIN
        )
        start.linkTo(anchor = usernameText.start)
    }
}
