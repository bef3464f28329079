/*
 * Puts an element off the bottom-end corner of replyText, VERY_SMALL_MARGIN below its bottom and
 * SMALL_MARGIN past its end. As a result it neither overlaps the text nor shares its start edge.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class SawRepliesTextAnchors(
    private val replyText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        top.linkTo(
            anchor = replyText.bottom,
            margin = VERY_SMALL_MARGIN
        )
        start.linkTo(
            anchor = replyText.end,
            margin = SMALL_MARGIN
        )
    }
}
